/*
 * Routes main UI actions so that only a deeplink redirect reaches the handler, with its redirect
 * type and isBack set to true; all other actions are ignored.
 */
package mobi.ixlato.network.v2.presentation.search

import mobi.ixlato.network.v2.data.repository.DeeplinkRedirectType
import mobi.ixlato.network.v2.presentation.main.MainUiAction

internal suspend fun handleDeeplinkAction(
    action: MainUiAction,
    onHandleDeeplink: (redirectType: DeeplinkRedirectType, isBack: Boolean) -> Unit
) {
    if (action is MainUiAction.DeeplinkRedirect) {
        onHandleDeeplink(action.type, true)
    }
}
