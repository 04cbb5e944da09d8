/*
 * Wraps each URL it receives in an OpenLandingPageUsingDeeplink event and dispatches it;
 * ProductListLandingItem hands it to LandingView.
 */
package mobi.ixlato.network.v2.presentation.productlist

internal class ProductListDeeplinkHandler(
    private val productListViewModel: ProductListViewModel
) : (String) -> Unit {
    override fun invoke(url: String) {
        productListViewModel.dispatchEvent(
            ProductListUiEvent.OpenLandingPageUsingDeeplink(
                url
            )
        )
    }
}
