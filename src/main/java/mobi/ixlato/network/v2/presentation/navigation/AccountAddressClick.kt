/*
 * Click handler that, when invoked, asks the shared nav controller to open the address screen.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class AccountAddressClick(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigateToAddressActivity()
    }
}
