/*
 * Opens the order list from the account screen, passing isFromCheckoutCompleted as false for every
 * call.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class AccountOrderListClick(private val navController: NavHostController) :
    () -> Unit {

    override fun invoke() {
        navController.navigateToOrderListActivity(isFromCheckoutCompleted = false)
    }
}
