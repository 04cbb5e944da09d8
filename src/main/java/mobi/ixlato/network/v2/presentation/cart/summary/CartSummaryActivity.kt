/*
 * Shows the cart summary screen: it reads an optional pickup location id from the launching intent
 * and passes it, together with a callback that closes the activity, to the CartSummaryRoute
 * composable, drawn in the app theme.
 */
package mobi.ixlato.network.v2.presentation.cart.summary

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class CartSummaryActivity : Hilt_CartSummaryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pickupLocationIdString = intent.getIntExtra("pickupLocationID", -1)
        // The extra is read with -1 as its default, so -1 stands for "none" and becomes null; an
        // id of -1 sent on purpose is also read as absent.
        val pickupLocationId: Int? = if (pickupLocationIdString != -1) pickupLocationIdString else null

        setContent {
            NetworkAndroidTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                    // When the route reports it is finished, the activity calls finish() and
                    // closes itself.
                    CartSummaryRoute(
                        onFinished = { finish() },
                        pickupLocationId = pickupLocationId
                    )
                }
            }
        }
    }
}
