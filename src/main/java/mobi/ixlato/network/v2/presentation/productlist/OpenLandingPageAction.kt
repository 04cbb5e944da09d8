/*
 * Callback that takes a deeplink string and hands it to the view model as a landing-page-opening
 * UI event.
 */
package mobi.ixlato.network.v2.presentation.productlist

class OpenLandingPageAction(
    private val productListViewModel: ProductListViewModel,
) : Function1<String, Unit> {
    override fun invoke(deeplink: String) {
        productListViewModel.dispatchEvent(
            ProductListUiEvent.OpenLandingPageUsingDeeplink(
                deeplink,
            ),
        )
    }
}
