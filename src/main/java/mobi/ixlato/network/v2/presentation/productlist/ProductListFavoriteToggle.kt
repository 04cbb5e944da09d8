package mobi.ixlato.network.v2.presentation.productlist

import android.content.Context
import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

/**
 * Toggles the favorite state for logged-in users, otherwise shows a dialog.
 */
internal class ProductListFavoriteToggle(
    private val productListViewModel: ProductListViewModel,
    private val context: Context
) : (Int, Boolean) -> Unit {
    /**
     * isFavorite is the current favorite state: true removes and false adds. Login is checked at
     * click time, so a user who logs in later gets the toggle without recomposition.
     */
    override fun invoke(productId: Int, isFavorite: Boolean) {
        if (productListViewModel.isLoginUser()) {
            if (isFavorite) {
                productListViewModel.dispatchEvent(
                    ProductListUiEvent.RemoveFromFavorite(
                        productId,
                        0
                    )
                )
            } else {
                productListViewModel.dispatchEvent(
                    ProductListUiEvent.AddToFavorite(
                        productId,
                        0
                    )
                )
            }
        } else {
            // Users who are not logged in never send a favorite event; they only see the bottom
            // sheet.
            ComposableDialogManager.show(context, content = ComposableSingletonsProductListScreenKt.favoriteGuestErrorContent)
        }
    }
}
