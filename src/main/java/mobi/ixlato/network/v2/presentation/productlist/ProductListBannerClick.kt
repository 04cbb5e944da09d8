/*
 * Banner click callback that sends the redirect URL of the product at its stored index to the view
 * model.
 */
package mobi.ixlato.network.v2.presentation.productlist

import androidx.compose.runtime.State

internal class ProductListBannerClick(
    private val productListViewModel: ProductListViewModel,
    private val index: Int,
    private val productListState: State<ProductListUiState>
) : () -> Unit {
    override fun invoke() {
        // Expects a non-null URL; ProductListItemContent enables this click only when the URL is
        // non-empty.
        productListViewModel.handleDeeplinkUrl(
            productListState.value.products[index].bannerRedirectUrl!!
        )
    }
}
