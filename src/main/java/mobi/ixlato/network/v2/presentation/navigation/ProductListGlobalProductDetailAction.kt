/*
 * Opens the product detail activity for the given product id from the product list, passing false
 * as the second argument.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

internal class ProductListGlobalProductDetailAction(private val navController: NavHostController) : (Int, Int) -> Unit {
    override fun invoke(productId: Int, position: Int) {
        navController.navigateToProductDetailActivity(
            productId,
            false,
        )
    }
}
