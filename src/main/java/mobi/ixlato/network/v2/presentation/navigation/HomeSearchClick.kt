/*
 * Opens search from the home screen and tags the request with fromPage "home".
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class HomeSearchClick(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigateToSearch(fromPage = "home")
    }
}
