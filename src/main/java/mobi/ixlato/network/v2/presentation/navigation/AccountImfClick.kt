/*
 * Click handler that, when invoked, starts the Imf activity through the shared nav controller.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class AccountImfClick(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigateImfActivity()
    }
}
