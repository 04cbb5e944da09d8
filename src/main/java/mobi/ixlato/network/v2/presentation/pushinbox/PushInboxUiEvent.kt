/*
 * Three inbox actions: fetch the messages, or select or remove one message by its id and list
 * index.
 */
package mobi.ixlato.network.v2.presentation.pushinbox

sealed class PushInboxUiEvent {
    data object GetMessages : PushInboxUiEvent()
    data class SelectMessage(val id: String, val index: Int) : PushInboxUiEvent()
    data class RemoveMessage(val id: String, val index: Int) : PushInboxUiEvent()
}
