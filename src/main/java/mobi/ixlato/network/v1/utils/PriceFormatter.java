package mobi.ixlato.network.v1.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Turkish price text: '.' groups thousands and ',' separates two decimals, e.g. 1234.5 ->
 * "1.234,50".
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    private static String formatNumber(double price) {
        DecimalFormat format = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("tr", "TR")));
        return format.format(price);
    }

    /**
     * The price with the lira sign, e.g. "1.234,50 ₺"; null gives "".
     */
    public static String formatPriceWithLiraSign(Double price) {
        return price == null ? "" : formatNumber(price) + " \u20BA";
    }

    /**
     * The Hopi amount as shown in the Hopi banner, e.g. "1.234,50 TL".
     */
    public static String formatPriceHopi(double price) {
        return formatNumber(price) + " TL";
    }
}
