/*
 * Binds a fixed index to a two-argument banner callback, yielding a one-argument banner handler.
 */
package mobi.ixlato.network.v2.presentation.home

import mobi.ixlato.network.v2.data.model.response.home.Banner

class BannerItemClick(
    private val onClickBannerItem: (Banner, Int) -> Unit,
    private val index: Int
) :
    (Banner) -> Unit {
    override fun invoke(banner: Banner) {
        onClickBannerItem(banner, index)
    }
}
