@file:JvmName("UtilKt")

package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import mobi.ixlato.network.v1.model.Address

/**
 * Address objesini UI'da göstermek için metin formatına dönüştüren extension fonksiyon
 * 
 * @param characterLimit Adres metninin kısaltılacağı karakter sayısı (varsayılan: 35)
 * @return Formatlanmış adres metni
 */
fun Address.toFieldText(characterLimit: Int = 35): String {
    return buildString {
        // Önce adres açıklamasını kullan, varsa
        if (addressDescription.isNullOrEmpty()) {
            // Açıklama yoksa ve adres çok uzunsa kısalt
            if (addressText.length > characterLimit) {
                // Here the length is over the limit, so minOf always picks characterLimit. With
                // limit 35 and a 40-character address, this keeps 35 characters plus "...", giving
                // 38.
                append(addressText.substring(0, minOf(characterLimit, addressText.length - 1)))
                append("...")
            } else {
                append(addressText)
            }
        } else {
            // Açıklama varsa direkt onu kullan
            append(addressDescription)
        }
        // The separator and name are always added, so the result can be longer than
        // characterLimit.
        append(" - ")
        append(name)
    }
}

/**
 * Metni panoya kopyalayan fonksiyon
 */
fun copyToClipboard(context: Context, text: String): String {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Kopyalanan metin", text)
    clipboard.setPrimaryClip(clip)
    // Returns the same text so the caller can use it after copying.
    return text
}
