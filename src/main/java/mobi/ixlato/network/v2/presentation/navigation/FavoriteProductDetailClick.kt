/*
 * Opens product detail for a favorite's product id, always with isDeeplink false. The id is passed
 * on without any check.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class FavoriteProductDetailClick(private val navController: NavHostController) : (Int) -> Unit {

    override fun invoke(it: Int) {
        navController.navigateToProductDetailActivity(
            productId = it,
            isDeeplink = false,
        )
    }
}
