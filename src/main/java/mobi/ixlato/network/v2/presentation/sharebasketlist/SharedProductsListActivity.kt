/*
 * Shows a Compose screen of shared products for the "guid" passed in the launching intent, closing
 * at once when that value is absent or blank. The screen's callbacks are routed to
 * NavigationHelper to open the basket, a web page or product details.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class SharedProductsListActivity : Hilt_SharedProductsListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get GUID from intent
        val guid = intent.extras?.let {
            // Absent extras or key give null, and a key holding null yields "", so both cases are
            // rejected by the blank check below.
            if (it.containsKey("guid")) it.getString("guid", "") else null
        }

        // If GUID is null or blank, close screen
        if (guid.isNullOrBlank()) {
            finish()
            // finish() does not stop onCreate, so the return is needed to skip setContent.
            return
        }

        setContent {
            NetworkAndroidTheme {
                // Only the basket callback also finishes this screen; size-table and product
                // navigations leave it on the back stack.
                SharedProductsListScreen(
                    onFinishClick = {
                        finish()
                    },
                    onGotoBasketClick = {
                        NavigationHelper.getInstance().startBasketActivityDirect(this)
                        finish()
                    },
                    onSizeTableIconClick = { sizeTableUrl, title ->
                        NavigationHelper.getInstance().startGeneralWebViewActivity(
                            this,
                            sizeTableUrl,
                            title
                        )
                    },
                    onItemImageClick = { productId ->
                        NavigationHelper.getInstance().startProductDetailActivityFromSharedList(
                            this,
                            productId,
                            false
                        )
                    },
                    guid = guid!!
                )
            }
        }
    }
}
