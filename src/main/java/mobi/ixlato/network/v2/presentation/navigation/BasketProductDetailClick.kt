/*
 * Maps a clicked basket product id to product detail, always with isDeeplink false. The id is
 * passed through without any check.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class BasketProductDetailClick(private val navController: NavHostController) : (Int) -> Unit {

    override fun invoke(id: Int) {
        navController.navigateToProductDetailActivity(
            productId = id,
            isDeeplink = false,
        )
    }
}
