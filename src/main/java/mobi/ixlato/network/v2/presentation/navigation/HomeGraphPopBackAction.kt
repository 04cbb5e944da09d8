/*
 * Callable object that pops the current destination off the shared back stack for the home graph.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

// HomeGraph Actions
internal class HomeGraphPopBackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
