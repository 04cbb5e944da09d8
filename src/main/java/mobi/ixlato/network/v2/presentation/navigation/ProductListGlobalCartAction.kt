/*
 * Callable object that opens the cart activity from the product list graph through the shared
 * controller.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

internal class ProductListGlobalCartAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToCartActivity()
    }
}
