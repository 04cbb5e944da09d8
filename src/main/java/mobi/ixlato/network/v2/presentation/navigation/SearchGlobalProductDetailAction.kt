/*
 * Opens the product detail activity for a product id chosen in global search, passing false as the
 * second argument.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

internal class SearchGlobalProductDetailAction(private val navController: NavHostController) : (Int) -> Unit {
    override fun invoke(id: Int) {
        navController.navigateToProductDetailActivity(id, false)
    }
}
