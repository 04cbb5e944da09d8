/*
 * Sealed set of main screen actions; its one case carries a deeplink redirect type.
 */
package mobi.ixlato.network.v2.presentation.main

import mobi.ixlato.network.v2.data.repository.DeeplinkRedirectType

sealed interface MainUiAction {
    data class DeeplinkRedirect(
        val type: DeeplinkRedirectType
    ) : MainUiAction
}
