/*
 * Formats nullable doubles as Turkish-locale lira strings, and strips text to digits with one
 * decimal point, capped at 100 integer and 2 fraction digits.
 */
package mobi.ixlato.network.v2.util.formatters

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double?.toPriceFormat(): String {
    this?.let {
        // Turkish symbols group with '.' and use ',' for decimals, so 1234.5 becomes "1.234,50
        // TL".
        val numberFormat = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale("tr", "TR"))).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }
        return "${numberFormat.format(it)} TL"
    }
    // A null receiver yields an empty string.
    return ""
}

fun getValidatedNumber(text: String): String {
    val builder = StringBuilder()
    var index = 0
    for (element in text) {
        val position = index++
        // Keep digits and only the first decimal point
        if (!"0123456789".contains(element) &&
            (element != '.' || text.indexOf('.') != position)
        ) continue
        builder.append(element)
    }

    val result = builder.toString()
    // For example, "1.2.345" keeps only the first dot, giving "1.2345", which is cut to "1.23".
    return if (result.contains('.')) {
        "${result.substringBefore('.').take(100)}.${result.substringAfter('.').take(2)}"
    } else {
        result.take(100)
    }
}
