/*
 * Acts as a suspending action callback that only reacts to DeeplinkRedirect, passing its redirect
 * type to onHandleDeeplink and ignoring every other action.
 */
package mobi.ixlato.network.v2.presentation.home

import mobi.ixlato.network.v2.data.repository.DeeplinkRedirectType
import mobi.ixlato.network.v2.presentation.main.MainUiAction

internal class HomeScreenDeeplinkHandler(
    private val onHandleDeeplink: (DeeplinkRedirectType) -> Unit,
) : suspend (MainUiAction) -> Unit {
    override suspend fun invoke(action: MainUiAction) {
        if (action is MainUiAction.DeeplinkRedirect) {
            onHandleDeeplink(action.type)
        }
    }
}
