/*
 * Handles edits to the email field by storing the new text and clearing any error, so a validation
 * message disappears as soon as the user types.
 */
package mobi.ixlato.network.v2.presentation.contact

import androidx.compose.runtime.MutableState

internal class MailTextChange(
    private var mailText: MutableState<String>,
    private var mailErrorText: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(value: String) {
        mailText.value = value
        mailErrorText.value = null
    }
}
