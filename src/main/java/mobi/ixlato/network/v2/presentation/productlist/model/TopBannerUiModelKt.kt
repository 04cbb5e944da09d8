/*
 * Maps the first banner placed at "CategoryPageTop" to a top banner model, and gives null when no
 * banner matches.
 */
package mobi.ixlato.network.v2.presentation.productlist.model

import mobi.ixlato.network.v2.data.model.response.productlist.Banner

fun List<Banner>.toTopBannerUiModel() = find { it.bannerPlace == "CategoryPageTop" }?.let {
    TopBannerUiModel(
        imageUrl = it.imageUrl,
        redirectUrl = it.link
    )
}
