/*
 * Adapts a (Banner, Int) callback into a (Banner) -> Unit by supplying the index captured at
 * construction.
 */
package mobi.ixlato.network.v2.presentation.home

import mobi.ixlato.network.v2.data.model.response.home.Banner

class BannerItemSelect(
    private val onClickBannerItem: (Banner, Int) -> Unit,
    private val index: Int
) : (Banner) -> Unit {
    override fun invoke(banner: Banner) {
        onClickBannerItem(banner, index)
    }
}
