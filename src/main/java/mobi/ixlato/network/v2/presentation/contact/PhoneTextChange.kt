/*
 * Handles edits to the phone field. While the value after removedMask is shorter or longer than
 * ten characters, that value is stored as it is. At exactly ten, focus is cleared and the typed
 * value is stored in US formatting. Every edit clears the phone error and scrolls the screen to
 * its end.
 */
package mobi.ixlato.network.v2.presentation.contact

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.utils.removedMask

internal class PhoneTextChange(
    private val focusManager: FocusManager,
    private val coroutineScope: CoroutineScope,
    private val phoneText: MutableState<String>,
    private val phoneErrorText: MutableState<String?>,
    private val scrollState: ScrollState
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Once ten digits are entered, drop focus and show the number formatted
        val valueText =
            if (value.removedMask().length == 10) {
                focusManager.clearFocus()
                PhoneNumberUtils.formatNumber(value, "US")!!
            } else {
                value.removedMask()
            }
        phoneText.value = valueText
        phoneErrorText.value = null

        // The scroll runs in a coroutine because animateScrollTo suspends, so invoke returns
        // before the animation finishes.
        coroutineScope.launch { scrollToEnd(scrollState = scrollState) }
    }
}
