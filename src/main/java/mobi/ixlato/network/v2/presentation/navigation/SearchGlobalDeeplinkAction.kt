/*
 * Forwards a deeplink redirect type from the global search graph to handleDeeplink, with the
 * origin page fixed at construction.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController
import mobi.ixlato.network.v2.data.repository.DeeplinkRedirectType

internal class SearchGlobalDeeplinkAction(
    private val navController: NavHostController,
    private val fromPage: String?
) : (DeeplinkRedirectType, Boolean) -> Unit {
    /**
     * backTo becomes isFromBanner, so each caller chooses it per deeplink.
     */
    override fun invoke(type: DeeplinkRedirectType, backTo: Boolean) {
        navController.handleDeeplink(
            type = type,
            isFromBanner = backTo,
            fromPage = fromPage,
        )
    }
}
