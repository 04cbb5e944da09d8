/*
 * Pins two price helpers. toPriceFormat writes 1234.5 as "1.234,50 TL" and gives empty text for
 * null. getValidatedNumber drops non-digits, keeps the dot and cuts to two decimals without
 * rounding, so "1a2.345" gives "12.34".
 */
package mobi.ixlato.network.v2.util.formatters

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceFormatterTest {
    @Test
    fun formatsTurkishLira() {
        assertEquals("1.234,50 TL", 1234.5.toPriceFormat())
        assertEquals("", (null as Double?).toPriceFormat())
    }

    @Test
    fun validatedNumberKeepsDigitsAndTwoDecimals() {
        assertEquals("12.34", getValidatedNumber("1a2.345"))
        assertEquals("1234", getValidatedNumber("12-34"))
    }
}
