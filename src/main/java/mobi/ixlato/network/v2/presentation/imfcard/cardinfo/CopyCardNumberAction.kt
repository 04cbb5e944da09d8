/*
 * Handles a tap on the card number as a no-argument callback. It turns the shared image flag on
 * for a while, gives a long-press haptic pulse and copies the card number from the UI state to the
 * clipboard.
 */
package mobi.ixlato.network.v2.presentation.imfcard.cardinfo

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.presentation.order.cancel.canceloperation.copyToClipboard

class CopyCardNumberAction(
    private val coroutineScope: CoroutineScope,
    private val haptic: HapticFeedback,
    private val context: Context,
    private val uiState: ImfCardUiState,
    private val isImageChanged: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Keeps the "copied" state on for three seconds
        coroutineScope.launch {
            isImageChanged.value = true
            delay(3000)
            // Each tap starts its own coroutine. If the user taps again within the window, the
            // first coroutine still clears the flag at its own three-second mark.
            isImageChanged.value = false
        }
        // launch does not wait for the delay, so the haptic pulse and the copy happen right away.
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        copyToClipboard(context, uiState.imfCardData.cardNumber)
    }
}
