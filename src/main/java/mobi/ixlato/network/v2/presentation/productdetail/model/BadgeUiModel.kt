/*
 * Immutable badge data for the product detail screen: a code, a numeric id and an image URL.
 */
package mobi.ixlato.network.v2.presentation.productdetail.model

data class BadgeUiModel(
    val code: String,
    val id: Int,
    val imageUrl: String
)
