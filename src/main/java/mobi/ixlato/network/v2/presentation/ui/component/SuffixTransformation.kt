package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the suffix after the typed text without adding it to the stored value.
 */
class SuffixTransformation(val suffix: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Mevcut metni al
        val currentText = text

        // Yeni metni oluştur, suffix ekleyerek
        val newText = if (currentText.isEmpty()) {
            // Empty input shows no suffix, so the field stays blank instead of showing " suffix".
            currentText
        } else {
            // A space separates text and suffix: "12" with suffix "TL" shows "12 TL".
            currentText.plus(AnnotatedString(" $suffix"))
        }

        // Dönüşümü belirle
        val offsetMapping = object : OffsetMapping {
            // The suffix only trails the text, so offsets 0..length stay unchanged.
            override fun originalToTransformed(offset: Int): Int {
                return offset
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Offsets inside the suffix clamp to the text end: in "12 TL", offsets 3..5 map
                // back to 2.
                if (currentText.isEmpty()) {
                    // Metnin boş olduğu bir durumda, başlangıcı döndür
                    return 0
                } else if (offset >= currentText.length) {
                    // Offset, metnin son harfinden sonra veya son harfte ise
                    // Metnin son harfini döndür
                    return currentText.length
                } else {
                    // Diğer durumlarda, offset'leri doğru şekilde dönüştür
                    return offset
                }
            }
        }

        return TransformedText(newText, offsetMapping)
    }
}
