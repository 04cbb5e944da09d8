/*
 * Handles edits to the message field by storing the new text and clearing any error, so a
 * validation message disappears as soon as the user types.
 */
package mobi.ixlato.network.v2.presentation.contact

import androidx.compose.runtime.MutableState

internal class MessageTextChange(
    private var messageText: MutableState<String>,
    private var messageErrorText: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(value: String) {
        messageText.value = value
        messageErrorText.value = null
    }
}
