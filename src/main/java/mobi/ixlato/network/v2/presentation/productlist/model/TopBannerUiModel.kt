/*
 * Holds a banner's image URL and redirect link, and either may be null.
 */
package mobi.ixlato.network.v2.presentation.productlist.model

data class TopBannerUiModel(
    val imageUrl: String?,
    val redirectUrl: String?,
)
