/*
 * Screen state for the inbox: loading and no-data flags plus the inbox messages, defaulting to an
 * idle, empty screen.
 */
package mobi.ixlato.network.v2.presentation.pushinbox

import com.dengage.sdk.domain.inboxmessage.model.InboxMessage

data class PushInboxUiState(
    val isLoading : Boolean = false,
    val notDataAvailable : Boolean = false,
    val relatedInboxData : List<InboxMessage> = emptyList()
)
