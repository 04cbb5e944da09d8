/*
 * Drives the barcode screen under Robolectric: a code arrives either as a scan result handed to
 * its fragment or as text typed on the manual search screen. An unknown code must show the
 * not-found state, and a known one must start the product page with the right product id. openScan
 * starts the home screen first and launches the barcode screen from it. openedProduct then reads
 * the started-activity queue of whichever screen did the lookup.
 */
package mobi.ixlato.network.v1.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.fragment.FragmentScan
import mobi.ixlato.network.v2.presentation.home.HomeTest
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The barcode screen as the search page's scan icon opens it: a scanned or typed barcode opens its product. */
@RunWith(AppTestRunner::class)
class BarcodeActivityTest {

    private fun openScan(): BarcodeActivity {
        val main = HomeTest.start()
        return AppRun.launch(BarcodeActivity::class.java, Intent(main, BarcodeActivity::class.java))
    }

    /** The product id of the product page [from] opened (the scan page also asks for the camera permission). */
    private fun openedProduct(from: Activity): Int {
        // Filled inside the polling lambda, so it has to be a var outside it.
        var next: Intent? = null
        assertTrue(AppRun.waitFor {
            // Each poll drains the queue of started intents and skips others, such as a permission
            // request, keeping the first one aimed at ProductDetailActivity.
            generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == ProductDetailActivity::class.java.name }?.let { next = it }
            next != null
        })
        // 0 is only the default of getIntExtra, so a missing extra fails the equality check
        // instead of throwing.
        return next!!.getIntExtra("productId", 0)
    }

    @Test
    fun scannedBarcodeOpensItsProductAndUnknownOneShowsNotFound() {
        val scan = openScan()
        val fragment = scan.supportFragmentManager.findFragmentById(R.id.flContent) as FragmentScan
        // Calls the fragment's scan callback directly, as the camera would; only the text and the
        // EAN-13 format are filled in.
        fragment.handleResult(Result("8690000099999", null, null, BarcodeFormat.EAN_13))
        assertTrue(AppRun.waitFor { scan.findViewById<View>(R.id.tvScanNotFound).visibility == View.VISIBLE })
        fragment.handleResult(Result("8690000010032", null, null, BarcodeFormat.EAN_13))
        assertEquals(1003, openedProduct(scan))
    }

    @Test
    fun typedBarcodeOpensItsProductAndUnknownOneShowsNotFound() {
        val scan = openScan()
        scan.findViewById<View>(R.id.btnTypeBarcode).performClick()
        // follow returns the activity that the button click started from the barcode screen.
        val manual = AppRun.follow(scan)
        assertEquals(ManuelBarcodeSearchActivity::class.java, manual.javaClass)
        val field = manual.findViewById<EditText>(R.id.tetBarcode)
        val layout = manual.findViewById<TextInputLayout>(R.id.tilBarcode)
        // No search button is pressed: setting the text is enough to start the lookup.
        field.setText("8690000099999")
        assertTrue(AppRun.waitFor { layout.error == "Ürün bulunamadı." })
        field.setText("8690000010032")
        assertEquals(1003, openedProduct(manual))
        assertEquals(null, layout.error)
    }
}
