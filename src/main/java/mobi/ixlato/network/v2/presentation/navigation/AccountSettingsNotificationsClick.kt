/*
 * Click handler that, when invoked, opens the notification settings screen through the shared nav
 * controller.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class AccountSettingsNotificationsClick(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigateToSettingsNotifications()
    }
}
