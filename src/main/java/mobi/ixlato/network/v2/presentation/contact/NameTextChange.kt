/*
 * Handles edits to the name field by storing the new text and clearing any error, so a validation
 * message disappears as soon as the user types.
 */
package mobi.ixlato.network.v2.presentation.contact

import androidx.compose.runtime.MutableState

internal class NameTextChange(
    private var nameText: MutableState<String>,
    private var nameErrorText: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(value: String) {
        nameText.value = value
        nameErrorText.value = null
    }
}
