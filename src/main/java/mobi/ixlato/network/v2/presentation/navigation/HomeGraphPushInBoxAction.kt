/*
 * Callable object that navigates from the home graph to the push inbox destination through the
 * shared controller.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

internal class HomeGraphPushInBoxAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToPushInBox()
    }
}
