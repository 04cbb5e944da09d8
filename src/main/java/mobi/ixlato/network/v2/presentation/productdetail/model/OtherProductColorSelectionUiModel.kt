/*
 * One color option of a product, with its product id, name, image, selection flag and optional
 * color code.
 */
package mobi.ixlato.network.v2.presentation.productdetail.model

data class OtherProductColorSelectionUiModel(
    val productId: Int,
    val colorName: String,
    val urlImage: String,
    val isSelected: Boolean,
    val colorCode: Int?
)
