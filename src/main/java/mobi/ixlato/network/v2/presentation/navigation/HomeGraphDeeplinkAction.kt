/*
 * Forwards a deeplink redirect type from the home graph to handleDeeplink, always flagged as
 * coming from a banner.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController
import mobi.ixlato.network.v2.data.repository.DeeplinkRedirectType

internal class HomeGraphDeeplinkAction(private val navController: NavHostController) : (DeeplinkRedirectType) -> Unit {
    override fun invoke(type: DeeplinkRedirectType) {
        navController.handleDeeplink(type = type, isFromBanner = true)
    }
}
