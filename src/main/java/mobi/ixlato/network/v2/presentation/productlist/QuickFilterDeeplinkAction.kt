/*
 * On a quick filter tap, clears the bundle parameters first, then dispatches the tapped URL to be
 * parsed into filter parameters.
 */
package mobi.ixlato.network.v2.presentation.productlist

class QuickFilterDeeplinkAction(
    private val productListViewModel: ProductListViewModel,
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        productListViewModel.dispatchEvent(ProductListUiEvent.ClearBundleParams)
        productListViewModel.dispatchEvent(ProductListUiEvent.GetQuickFilterParamsFromDeeplink(url))
    }
}
