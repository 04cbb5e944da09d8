/*
 * Renders a single-line numeric balance input that rewrites the shared balanceText state on every
 * edit. Each edit passes through three steps in order: the text is validated and leading zeros or
 * dots are rejected, then the amount is capped at the allowed limit, then it is capped at the
 * total balance. After that the caller's error text is cleared and the given scroll state is
 * scrolled to its end.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry.balance

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfBalanceUiModel
import mobi.ixlato.network.v2.presentation.ui.component.SuffixTransformation
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black
import mobi.ixlato.network.v2.util.formatters.getValidatedNumber

@Composable
internal fun BalanceInputField(
    balanceText: MutableState<TextFieldValue>,
    uiState: ImfBalanceUiModel,
    coroutineScope: CoroutineScope,
    balanceErrorText: MutableState<String?>,
    scrollState: ScrollState
) {
    // A visual transformation changes only what is displayed, so the stored text parsed below
    // never contains the "TL" suffix.
    val visualTransformation = SuffixTransformation("TL")
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    val modifier: Modifier = Modifier.fillMaxWidth()

    BasicTextField(
        value = balanceText.value,
        onValueChange = { newValue ->
            newValue.text.trimStart().let {
                val validatedAmount = getValidatedNumber(it)

                // Any result starting with "0" or "." clears the whole field, so "0", "05" and
                // ".5" all become empty and the cursor goes back to the start.
                if (validatedAmount.startsWith(".") || validatedAmount.startsWith("0")) {
                    balanceText.value = TextFieldValue("", TextRange.Zero)
                } else {
                    // The cursor is placed after the last character so typing continues at the
                    // end.
                    balanceText.value = TextFieldValue(validatedAmount, TextRange(validatedAmount.length))
                }

            }

            if (balanceText.value.text.isNotEmpty()) {
                val enteredAmount = balanceText.value.text.toDouble()
                // The smaller of the cart limit and the total balance, or the total balance alone
                val limit = uiState.maxCartAmount?.let { maxCartAmount ->
                    uiState.totalBalance?.let { totalBalance ->
                        if (maxCartAmount < totalBalance) maxCartAmount else totalBalance
                    }
                } ?: uiState.totalBalance
                // Example: with maxCartAmount 500 and totalBalance 300 the limit is 300, so typing
                // 750 rewrites the field to "300.00"; Locale.ENGLISH keeps the decimal separator a
                // dot.
                if (limit != null && enteredAmount > limit) {
                    balanceText.value = String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        limit
                    ).let {
                        TextFieldValue(it, TextRange(it.length))
                    }
                }
            }

            if (balanceText.value.text.isNotEmpty()) {
                // This second cap compares against totalBalance alone and writes its toString form
                // rather than the two-decimal form.
                val enteredAmount = balanceText.value.text.toDouble()
                uiState.totalBalance?.let { totalBalance ->
                    if (enteredAmount > totalBalance) {
                        totalBalance.toString().let {
                            balanceText.value = TextFieldValue(it, TextRange(it.length))
                        }
                    }
                }
            }
            balanceErrorText.value = null
            coroutineScope.launch {
                // The scroll runs in a launched coroutine because animateScrollTo suspends, and it
                // is started again on every edit.
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        },
        modifier = modifier,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        textStyle = textNormal16Black,
        visualTransformation = visualTransformation,
        decorationBox = { innerTextField ->
            innerTextField()
        }
    )
}
