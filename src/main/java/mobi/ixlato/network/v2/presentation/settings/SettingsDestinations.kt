/*
 * Extension that navigates to the help-and-corporate route with a page number and an optional
 * redirect value.
 */
package mobi.ixlato.network.v2.presentation.settings

import androidx.navigation.NavHostController

fun NavHostController.navigateToHelpAndCorporate(pageNameArg: Int, redirectTo: String? = null) {
    navigate("${HelpAndCorporate.route}/${pageNameArg}?redirectTo=$redirectTo") {
        launchSingleTop = true
    }
}
