/*
 * Builds styled campaign titles. Brace markers are stripped from the title, an optional price is
 * reformatted and appended, and both the formerly braced parts and the price get the
 * price_campaign_red foreground color. highlightTextInBraces calls formatPrice, then places spans
 * by mapping match positions in the raw title onto the cleaned string.
 */
package mobi.ixlato.network.v2.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import mobi.ixlato.network.R

object PriceCampaignColorHandler {
    
    fun highlightTextInBraces(
        context: Context, 
        textToBeHighlighted: String,
        targetText: String? = null
    ): SpannableString {
        // Başlık metninden süslü parantezleri kaldır
        var cleanTitle = textToBeHighlighted.replace("\\{([^}]*)\\}".toRegex(), "$1")
        
        // Fiyat bilgisini ekle
        val formattedPrice = targetText?.let { formatPrice(it) }
        // A null or empty price adds nothing; a price that doesn't parse is appended unchanged.
        if (!formattedPrice.isNullOrEmpty()) {
            cleanTitle += " $formattedPrice"
        }
        
        val spannable = SpannableString(cleanTitle)

        // Süslü parantez içindeki metinleri renklendirelim
        val regex = "\\{([^}]*)\\}".toRegex()
        val matches = regex.findAll(textToBeHighlighted)
        
        // Each earlier brace pair removed two characters, so a match at raw index i sits at i
        // minus 2 per prior match. Example: "Get {20%} off {today}" cleans to "Get 20% off today",
        // and "{today}" at 14 maps to 12.
        var offset = 0
        matches.forEach { matchResult ->
            val value = matchResult.groups[1]?.value ?: return@forEach
            val startIndex = matchResult.range.first - offset
            val endIndex = startIndex + value.length
            offset += 2 // "{" ve "}" karakterlerini çıkarmak için offset'i artır
            
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.price_campaign_red
                    )
                ),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        // Fiyat bilgisini de renklendir
        if (!formattedPrice.isNullOrEmpty()) {
            // The price is the title's suffix, since it was appended last.
            val priceStartIndex = cleanTitle.length - formattedPrice.length
            val priceEndIndex = cleanTitle.length
            
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.price_campaign_red
                    )
                ),
                priceStartIndex,
                priceEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }
    
    private fun formatPrice(price: String): String {
        // Keeps digits and dots only, so "199.9 TL" becomes 199.9 and formats as "199,90 TL", with
        // a comma as decimal separator and always two decimals.
        val cleanPrice = price.replace("[^\\d.]".toRegex(), "")
        val priceValue = cleanPrice.toDoubleOrNull() ?: return price
        val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = '.'
        val decimalFormat = DecimalFormat("###0.00", symbols)
        return "${decimalFormat.format(priceValue)} TL"
    }
}
