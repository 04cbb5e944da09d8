/*
 * Reads a product id from the launching intent and shows FindStoreStockScreen for it, full-screen
 * inside NetworkAndroidTheme. The screen's back action goes to onBackPressed. Its map action
 * passes a store model to openMap, which builds a geo URI from the store's coordinates and name
 * and starts an ACTION_VIEW intent for it.
 */
package mobi.ixlato.network.v2.presentation.whichstorein

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import mobi.ixlato.network.v2.data.model.response.whichstorein.WhichStoreInResponseModel
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class WhichStoreInActivity : Hilt_WhichStoreInActivity() {

    companion object {
        const val EXTRA_PRODUCT_ID = "productId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var productId: Int? = null
        val extras = intent.extras
        if (extras != null && extras.containsKey(EXTRA_PRODUCT_ID)) {
            // The key is already known to exist here, so the -1 default is returned only when the
            // stored value is not an Int.
            productId = extras.getInt(EXTRA_PRODUCT_ID, -1)
        }
        if (productId == null) {
            finish()
        }

        setContent {
            NetworkAndroidTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    FindStoreStockScreen(productId = productId!!, onBackClick = { onBackPressed() }, showOnMapClick = {
                        openMap(it)
                    })
                }
            }
        }
    }

    /**
     * Geo formatına dönüştürülmüş koordinat yapısı üzerinde haritaları
     * kullanarak mağaza adres bilgisini açar
     */
    private fun openMap(storeResponseModel: WhichStoreInResponseModel){
        try {
            val geo = String.format(Locale.ENGLISH, "geo:%s,%s", storeResponseModel.latitude, storeResponseModel.longtitude)
            val loc = "loc:${storeResponseModel.latitude},${storeResponseModel.longtitude} (${storeResponseModel.name})"
            // The query repeats the coordinates with the store name in parentheses, e.g. latitude
            // 41.0, longitude 29.0 and name Store give geo:41.0,29.0?q=loc:41.0,29.0 (Store).
            val gmmIntentUri = Uri.parse("$geo?q=$loc")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // URI, and the surrounding catch keeps the activity running.
            startActivity(mapIntent)
        } catch (e: Exception) {
        }
    }
}
