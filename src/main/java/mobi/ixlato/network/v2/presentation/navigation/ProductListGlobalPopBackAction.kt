/*
 * Callable object that pops the current destination off the shared back stack for the product list
 * graph.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

internal class ProductListGlobalPopBackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
