/*
 * Suspending handler for main UI actions that forwards only deeplink redirects to the supplied
 * callback.
 */
package mobi.ixlato.network.v2.presentation.productlist

import mobi.ixlato.network.v2.data.repository.DeeplinkRedirectType
import mobi.ixlato.network.v2.presentation.main.MainUiAction

class DeeplinkRedirectActionHandler(private val onHandleDeeplink: (DeeplinkRedirectType, Boolean) -> Unit) :
    suspend (MainUiAction) -> Unit {
    override suspend fun invoke(mainEvent: MainUiAction) {
        // Every other action type falls through and is ignored; redirects always pass true as the
        // second argument.
        if (mainEvent is MainUiAction.DeeplinkRedirect) {
            onHandleDeeplink(mainEvent.type, true)
        }
    }
}
