/*
 * Hosts the shop-the-look Compose screen for one product ID read from the launching intent. It
 * turns the screen's callbacks into navigation: product detail, the basket (which also closes this
 * activity), a web page for the size table, or simply closing.
 */
package mobi.ixlato.network.v2.presentation.shopthelook

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class ShopTheLookActivity : Hilt_ShopTheLookActivity() {
    companion object {
        const val PRODUCT_ID = "productId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing intent or a missing extra both give -1, so the screen always receives an Int,
        // and -1 is passed on unchanged.
        val productId = intent?.getIntExtra(PRODUCT_ID, -1) ?: -1
        setContent {
            NetworkAndroidTheme {
                // The click lambda's parameter shadows the outer productId, so it opens the tapped
                // item rather than the look's product; only the basket route and the finish
                // callback end this activity.
                ShopTheLookScreen(
                    productId = productId,
                    onItemImageClick = { productId ->
                        NavigationHelper.getInstance().startProductDetailActivityFromShopTheLook(
                            this,
                            productId,
                            false
                        )
                    },
                    onGotoBasketClick = {
                        NavigationHelper.getInstance().startBasketActivityDirect(
                            this
                        )
                        finish()
                    },
                    onSizeTableIconClick = { path, title ->
                        NavigationHelper.getInstance().startGeneralWebViewActivity(
                            this,
                            path,
                            title,
                        )
                    },
                    onFinishClick = {
                        finish()
                    }
                )
            }
        }
    }
}
