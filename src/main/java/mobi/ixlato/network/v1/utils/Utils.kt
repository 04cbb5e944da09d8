package mobi.ixlato.network.v1.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import java.net.URL
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.Image
import mobi.ixlato.network.v1.utils.validation.Validator

/**
 * Helpers shared by the v1 screens (Java and Kotlin): the session token, input validation, price
 * text and small Android conveniences.
 */
object Utils {

    private val TURKISH = Locale("tr", "TR")
    private val EMAIL_REGEX = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /**
     * The token sent in the "token" header: the user's GUID when logged in, else the guest basket
     * token, else "".
     */
    @JvmStatic
    fun getBasketToken(): String = NetWorkApplication.getClientPreferences().requestToken ?: ""

    @JvmStatic
    fun isEmailValid(email: String?): Boolean = email != null && EMAIL_REGEX.matches(email.trim())

    /**
     * Names may hold letters of any alphabet (Turkish included) and spaces, and at least one
     * letter.
     */
    @JvmStatic
    fun validateLetters(text: String?): Boolean =
        !text.isNullOrBlank() && text.all { it.isLetter() || it == ' ' }

    /**
     * A password needs at least 6 characters.
     */
    @JvmStatic
    fun isValidPassword(password: String?): Boolean = password != null && password.length >= 6

    /**
     * The 10 national digits of a Turkish mobile number, e.g. "5321234567".
     */
    @JvmStatic
    fun checkPhoneValidation(phone: String?): Boolean = Validator.validatePhone(phone)

    /**
     * The same check on the masked form, e.g. "(532) 123 45 67".
     */
    @JvmStatic
    fun checkPhoneValidationWithMask(phone: String?): Boolean =
        checkPhoneValidation(phone?.replace("(", "")?.replace(")", "")?.replace("-", "")?.replace(" ", ""))

    /**
     * A mobile number is typed without its leading 0, so a typed leading 0 is removed.
     */
    @JvmStatic
    fun phoneTextCheck(editText: EditText) {
        val text = editText.text?.toString() ?: return
        if (text.startsWith("0")) {
            editText.setText(text.trimStart('0'))
            editText.setSelection(editText.text?.length ?: 0)
        }
    }

    /**
     * Turkish price number without the currency, grouped with '.', e.g. 1500.0 -> "1.500" (the
     * price filter's fields read it back), 1234.5 -> "1.234,50"; null gives "".
     */
    @JvmStatic
    fun getPriceFormat(price: Double?): String = price?.let {
        DecimalFormat(if (it % 1 == 0.0) "#,##0" else "#,##0.00", DecimalFormatSymbols(TURKISH)).format(it)
    } ?: ""

    /** The price with its currency, e.g. "1.234,50 TL"; null leaves the view empty. */
    @JvmStatic
    fun setPriceFormat(price: Double?, textView: TextView) {
        textView.text = price?.let { textView.context.getString(R.string.turkish_liras, getPriceFormat(it)) }
    }

    /**
     * The number with the given count of decimals and a decimal comma, e.g. (12.5, 2) -> "12,50".
     */
    @JvmStatic
    fun formatDouble(value: Double?, decimals: Int): String =
        String.format(TURKISH, "%.${decimals}f", value ?: 0.0)

    @JvmStatic
    fun upperCaseFirstChar(text: String?): String =
        if (text.isNullOrEmpty()) "" else text.substring(0, 1).uppercase(TURKISH) + text.substring(1)

    @JvmStatic
    fun isNullOrWhitespace(text: String?): Boolean = text == null || text.isBlank()

    /**
     * Lowercase hex MD5 of the text, or null for null.
     */
    @JvmStatic
    fun md5(text: String?): String? = text?.toMD5()

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /**
     * The URL's query parameters, decoded, each name with all its values in order.
     */
    @JvmStatic
    fun splitQuery(url: URL): Map<String, List<String>> {
        val params = LinkedHashMap<String, MutableList<String>>()
        url.query?.split("&")?.filter { it.isNotEmpty() }?.forEach { pair ->
            val index = pair.indexOf('=')
            val key = URLDecoder.decode(if (index > 0) pair.substring(0, index) else pair, "UTF-8")
            val value = if (index > 0 && pair.length > index + 1) URLDecoder.decode(pair.substring(index + 1), "UTF-8") else ""
            params.getOrPut(key) { mutableListOf() }.add(value)
        }
        return params
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the app's store page, in the store app when there is one, else in the browser.
     */
    @JvmStatic
    fun openMarket(packageName: String, context: Context?) {
        context ?: return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    @JvmStatic
    fun isAppInstalled(packageName: String, packageManager: PackageManager): Boolean =
        try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    @JvmStatic
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.FINGERPRINT.contains("robolectric") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                Build.PRODUCT == "google_sdk"

    /**
     * The largest size of a picture: the "big" one, else the last listed.
     */
    @JvmStatic
    fun getBestPhotoResolution(context: Context, images: List<Image>): Image =
        images.firstOrNull { it.sizeCode == "big" } ?: images.last()

    /**
     * True while the text is a card number being typed in groups: at most totalSymbols
     * characters, digits, and the divider at every dividerModulo-th place.
     */
    @JvmStatic
    fun isInputCorrect(s: Editable, totalSymbols: Int, dividerModulo: Int, divider: Char): Boolean {
        var isCorrect = s.length <= totalSymbols
        for (i in s.indices) {
            isCorrect = if (i > 0 && (i + 1) % dividerModulo == 0) {
                isCorrect && divider == s[i]
            } else {
                isCorrect && Character.isDigit(s[i])
            }
        }
        return isCorrect
    }

    /**
     * The first size digits of the text; unused places stay '\u0000'.
     */
    @JvmStatic
    fun getDigitArray(s: Editable, size: Int): CharArray {
        val digits = CharArray(size)
        var index = 0
        var i = 0
        while (i < s.length && index < size) {
            val current = s[i]
            if (Character.isDigit(current)) {
                digits[index] = current
                index++
            }
            i++
        }
        return digits
    }

    /**
     * The digits in groups of dividerPosition, e.g. "1234 5678 9012 3456".
     */
    @JvmStatic
    fun buildCorrectString(digits: CharArray, dividerPosition: Int, divider: Char): String {
        val formatted = StringBuilder()
        for (i in digits.indices) {
            if (digits[i] != '\u0000') {
                formatted.append(digits[i])
                if (i > 0 && i < digits.size - 1 && (i + 1) % dividerPosition == 0) {
                    formatted.append(divider)
                }
            }
        }
        return formatted.toString()
    }
}
