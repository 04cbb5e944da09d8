package mobi.ixlato.network.v2.presentation.imfcard.balanceentry.balance

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import mobi.ixlato.network.v2.presentation.ui.component.SuffixTransformation
import mobi.ixlato.network.v2.util.formatters.toPriceFormat

/**
 * Checks an entered amount against the card balance text ("1.234,50 TL" or "1234.50") and the
 * usage upper limit; onError gets the message, or null when the amount is acceptable.
 */
internal fun validateBalanceAmount(
    balanceValue: String,
    imfBalanceText: String?,
    imfUsageUpperLimit: Double?,
    onError: (String?) -> Unit
) {
    val amount = balanceValue.toDoubleOrNull()
    val balance = imfBalanceText?.let { text ->
        if (text.contains(',')) text.filter { it.isDigit() || it == ',' }.replace(',', '.')
        else text.filter { it.isDigit() || it == '.' }
    }?.toDoubleOrNull()
    onError(
        when {
            amount == null -> null
            balance != null && amount > balance -> "Girdiğiniz tutar bakiyenizden fazla olamaz."
            imfUsageUpperLimit != null && amount > imfUsageUpperLimit ->
                "Bakiye kullanımı için üst limit ${imfUsageUpperLimit.toPriceFormat()}'dir."
            else -> null
        }
    )
}

/**
 * Shows the typed amount followed by its currency, " TL", without adding it to the value.
 */
internal class CurrencyAmountInputVisualTransformation : VisualTransformation {
    private val suffix = SuffixTransformation("TL")
    override fun filter(text: AnnotatedString): TransformedText = suffix.filter(text)
}
