/*
 * Renders text as a 512 by 512 QR code bitmap. ZXing encodes it into a bit matrix with a
 * one-module quiet zone, and each set cell becomes a black pixel and each clear cell a white one
 * in an RGB_565 bitmap.
 */
package mobi.ixlato.network.v2.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.util.HashMap

class QRCodeUtil {

    companion object {
        fun encodeAsBitmap(source: String): Bitmap? {
            val hints = HashMap<EncodeHintType, Int>()
            hints[EncodeHintType.MARGIN] = 1
            val result = QRCodeWriter().encode(source, BarcodeFormat.QR_CODE, 512, 512, hints)

            val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565)
            for (x in 0 until 512) {
                for (y in 0 until 512) {
                    bitmap.setPixel(x,y,if (result.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            return bitmap
        }
    }

}
