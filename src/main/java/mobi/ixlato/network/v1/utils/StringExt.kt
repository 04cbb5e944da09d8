/*
 * Parses price text to numbers, formats numbers, phone numbers and epoch-millisecond date strings,
 * and hashes strings into lowercase hex. Both hash helpers share toHex, which turns the digest
 * bytes into text.
 */
package mobi.ixlato.network.v1.utils

import android.telephony.PhoneNumberUtils
import android.widget.TextView
import java.io.IOException
import java.security.MessageDigest
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Strips the currency suffix and spaces and treats a comma as the decimal point, so "12,50 TL"
 * gives 12.5. Empty text, or text that still fails to parse such as "1.234,50", gives 0.0.
 */
fun String.formatDouble(): Double {
    return try {
        if (this.isEmpty()) 0.0
        else {
            this.replace("TL", "")
                .replace(" ", "")
                .replace(",", ".").toDouble()
        }
    } catch (e: Exception) {
        0.0
    }
}

/**
 * This method is used for api send object format for ex : 2,909.00 -> 2909.00
 */
fun String?.formatPriceToDouble(): Double? {
    // Null and empty input both give null. Any other text that is not a number after stripping
    // throws NumberFormatException.
    if (this != null && this.isEmpty()) return null
    return this?.replace(",", "")
        ?.replace("TL", "")
        ?.trim()
        ?.toDouble()
}

/**
 * The number with the given count of decimals in the device's locale, e.g. 12.5.format(2) ->
 * "12,50" in Turkish.
 */
fun Double.format(digits: Int): String = "%.${digits}f".format(this)

fun TextView.setPriceFormat(price: Double?) {
    if (price != null) {
        Utils.setPriceFormat(price, this)
    } else {
        this.text = ""
    }
}

fun String.toPhoneNumberFormat(): String {
    // Only 10-character strings are formatted. Other strings come back unchanged, as does input
    // the formatter cannot handle.
    if (this.length != 10) return this

    val phoneNumber = this
    // Formatlamayı gerçekleştir
    val formattedPhoneNumber = PhoneNumberUtils.formatNumber(phoneNumber, "US") ?: return this
    // Dashes become spaces and the last two characters are split off, so a formatter result of
    // "(532) 123-4567" ends as "(532) 123 45 67".
    return formattedPhoneNumber.replace("-", " ").run {
        // Son 2 karakteri ayır ve araya boşluk ekle
        this.substring(0, this.length - 2) + " " + this.substring(this.length - 2)
    }
}

fun String.convertLongTimeToText(pattern: String = "dd.MM.yyyy"): String {
    // Strips a "/Date(...)/" wrapper, so "/Date(0)/" becomes "0". Text that is not then a whole
    // number throws here, because only the formatting below is caught.
    val cleandText = this.replace("/", "")
        .replace("Date", "")
        .replace("(", "")
        .replace(")", "")
    val milliSeconds: Long = cleandText.toLong()
    val date = Date(milliSeconds)
    // format of the date
    val jdf: DateFormat = SimpleDateFormat(pattern)
    return try {
        jdf.format(date)
    } catch (e: Exception) {
        ""
    }
}

fun String.toMD5(): String {
    val messageDigest = MessageDigest.getInstance("MD5")
    val digest = messageDigest.digest(this.toByteArray())
    return digest.toHex()
}

@Throws(IOException::class)
fun ByteArray.toHex(): String {
    // Each byte becomes two lowercase hex digits, so MD5 yields 32 characters and SHA-256 yields
    // 64.
    return joinToString(separator = "") { "%02x".format(it) }
}

fun String.hashedWithSha256(): String {
    val bytes = this.toByteArray()
    val digest = MessageDigest.getInstance("SHA-256")
    val digestBytes = digest.digest(bytes)
    return digestBytes.toHex()
}
