/*
 * Callback sending a top banner's redirect URL to the view model's deeplink handler; redirectUrl
 * must be non-null when invoked.
 */
package mobi.ixlato.network.v2.presentation.productlist

import mobi.ixlato.network.v2.presentation.productlist.model.TopBannerUiModel

class BannerClickAction(
    private val productListViewModel: ProductListViewModel,
    private val banner: TopBannerUiModel,
) : Function0<Unit> {
    override fun invoke() = productListViewModel.handleDeeplinkUrl(banner.redirectUrl!!)
}
