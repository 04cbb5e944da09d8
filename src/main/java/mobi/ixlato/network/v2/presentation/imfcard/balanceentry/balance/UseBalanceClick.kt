/*
 * A click handler that rewrites the shared balance text in two-decimal form and then passes that
 * text to the use-balance callback.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry.balance

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState

import java.util.Locale

internal class UseBalanceClick(
    private val onUseBalanceClick: (String) -> Unit,
    private val balanceText: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        if (balanceText.value.text.isNotEmpty()) {
            // Example: "150" becomes "150.00" with a dot separator. Empty text is skipped here,
            // and the callback still receives the empty string.
            String.format(
                Locale.ENGLISH,
                "%.2f",
                balanceText.value.text.toDouble()
            ).let {
                balanceText.value = TextFieldValue(it, TextRange(it.length))
            }
        }
        onUseBalanceClick(balanceText.value.text)
    }
}
