/*
 * Holds the product detail screen's descriptive fields; each text field may be null, while
 * parsedDetail is always a non-null list.
 */
package mobi.ixlato.network.v2.presentation.productdetail.model

data class DetailUiModel(
    val modelSize: String?,
    val sampleSize: String?,
    val season: String?,
    val year: String?,
    val parsedDetail: List<String>,
    val styleNote: String?,
    val sizeTableUrl: String?,
    val goodType: String?,
    val gender: String?
)
