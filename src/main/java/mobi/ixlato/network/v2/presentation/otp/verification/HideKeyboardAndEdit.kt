/*
 * Callable that hides the soft keyboard, when a controller exists, and then runs the edit
 * callback.
 */
package mobi.ixlato.network.v2.presentation.otp.verification

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAndEdit(private val keyboardController: SoftwareKeyboardController?, private val editClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        // A null controller only skips hiding; editClick still runs.
        keyboardController?.hide()
        editClick()
    }
}
