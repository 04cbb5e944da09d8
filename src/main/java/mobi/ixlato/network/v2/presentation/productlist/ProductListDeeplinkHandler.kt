package mobi.ixlato.network.v2.presentation.productlist

internal class ProductListDeeplinkHandler(
    private val productListViewModel: ProductListViewModel
) : (String) -> Unit {
    /**
     * Passes the deeplink string to the view model unchanged; nothing checks it here.
     */
    override fun invoke(p1: String) {
        productListViewModel.dispatchEvent(
            ProductListUiEvent.OpenLandingPageUsingDeeplink(
                p1
            )
        )
    }
}
