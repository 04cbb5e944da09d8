/*
 * Reads the product-detail launch arguments from the intent extras and closes with a toast when no
 * product id is present. Otherwise it registers the screen with Dengage and renders the Compose
 * product detail route inside the app theme. Each navigation callback from the route becomes a
 * NavigationHelper call, with this activity as the context. Results for the Dengage request code
 * come back through onActivityResult, where any returned URI goes to the main activity deeplink
 * handler.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.dengage.sdk.Dengage
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class ProductDetailActivity : Hilt_ProductDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These defaults stay in place when the intent or its extras are null, and -1 marks a
        // missing product id.
        var productId = -1
        var searchKey: String? = null
        var isDeeplink = false
        var isSharedList = false
        var isShopTheLook = false
        var itemIndex = -1
        intent?.extras?.run {
            productId = getInt("productId", -1)
            searchKey = getString("searchKey")
            isDeeplink = getBoolean("isDeeplink")
            isSharedList = getBoolean("isSharedList")
            isShopTheLook = getBoolean("isShopTheLook")
            // itemIndex is read without a default, so an absent key gives 0 rather than -1; the -1
            // stays only when there are no extras at all.
            itemIndex = getInt("itemIndex")
        }

        // The -1 sentinel covers both missing extras and an explicit -1. The early return skips
        // both the Dengage registration and the UI.
        if (productId == -1) {
            Toast.makeText(this, getString(R.string.product_not_found), Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // The screen name is built from the id, so product 123 becomes "pdp_123". The request code
        // is the one onActivityResult checks for.
        Dengage.setNavigation(this, "pdp_$productId", Constant.DENGAGE_CLICK_REQ_CODE)

        setContent {
            NetworkAndroidTheme {
                // The route raises user actions as callbacks, and each one opens another screen
                // through NavigationHelper; a product click stacks a new detail activity. Back
                // finishes this activity.
                ProductDetailRoute(
                    productId = productId,
                    itemIndex = itemIndex,
                    searchKey = searchKey,
                    isDeeplink = isDeeplink,
                    isSharedList = isSharedList,
                    isShopTheLook = isShopTheLook,
                    onStoreClick = { storeId ->
                        NavigationHelper.getInstance()
                            .startWhichStoreInActivity(this@ProductDetailActivity, storeId)
                    },
                    onProductClick = { id ->
                        NavigationHelper.getInstance().startProductDetailActivity(
                            this@ProductDetailActivity,
                            id,
                            false
                        )
                    },
                    onBackClick = { finish() },
                    onBasketClick = {
                        NavigationHelper.getInstance().startBasketActivityDirect(
                            this@ProductDetailActivity
                        )
                    },
                    onShareClick = { url ->
                        NavigationHelper.getInstance().startShareIntent(this@ProductDetailActivity, url)
                    },
                    onShopTheLookClick = { id ->
                        NavigationHelper.getInstance().startShopTheLookActivity(this@ProductDetailActivity, id)
                    },
                    onSizeChartClick = { url ->
                        NavigationHelper.getInstance().startGeneralWebViewActivity(
                            this@ProductDetailActivity,
                            url,
                            getString(R.string.sizeChart_filnd_your_size)
                        )
                    },
                    onNetPointsInfoClick = { url ->
                        NavigationHelper.getInstance().startGeneralWebViewActivity(
                            this@ProductDetailActivity,
                            url,
                            getString(R.string.netpoints_info_page_text)
                        )
                    }
                )
            }
        }
    }

    /**
     * onActivityResult is deprecated in the activity API, so the warning is suppressed here.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for the Dengage request code are handled, and only when they carry both an
        // intent and a data URI.
        if (requestCode == Constant.DENGAGE_CLICK_REQ_CODE && data != null) {
            data.data?.let { uri ->
                NavigationHelper.getInstance().startMainActivityDirectFromAdjustDeeplink(this, uri)
            }
        }
    }
}
