/*
 * Signs a user in through the app's REST client, saves that user and fetches the customer info
 * that the points screen expects as an extra. It then builds each listed v1 screen from an intent.
 * The intent is either one produced by a NavigationHelper call or one assembled by hand with its
 * caller's extras. Robolectric creates each screen, and the main looper runs until each expected
 * view id appears. Missing views and exceptions are gathered as one message per screen, so a
 * single assertion reports every broken screen.
 */
package mobi.ixlato.network.v1

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.R
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v1.activity.BarcodeActivity
import mobi.ixlato.network.v1.activity.CreateNewPasswordActivity
import mobi.ixlato.network.v1.activity.HopiActivity
import mobi.ixlato.network.v1.activity.HopiCodeActivity
import mobi.ixlato.network.v1.activity.ManuelBarcodeSearchActivity
import mobi.ixlato.network.v1.activity.WebViewActivity
import mobi.ixlato.network.v1.addresses.EditAddressActivity
import mobi.ixlato.network.v1.addresses.MyAddressesActivity
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.giftCart.giftActivity.GiftCartActivity
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v1.model.LoginRequest
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.netpoints.NetPointsActivity
import mobi.ixlato.network.v1.order.detail.v2.OrderDetailV2Activity
import mobi.ixlato.network.v1.order.list.OrderListActivity
import mobi.ixlato.network.v1.productfilter.FlProductFilterActivity
import mobi.ixlato.network.v1.store.StoresActivity
import mobi.ixlato.network.v1.userinformation.UserInformationActivity
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v1.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Each current v1 view screen is created with the intent its caller sends, and shows its layout's main views. */
@RunWith(AppTestRunner::class)
class ViewScreensTest {

    /**
     * As a getter, this fetches the current application at each use instead of keeping one from
     * construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** The intent [start] asks for, started from a plain activity as the callers do. */
    private fun sent(start: (Activity) -> Unit): Intent {
        // A plain platform Activity is the sender, so the recorded intent depends only on the
        // navigation call.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(from)
        // Takes the intent that start recorded on the sender.
        return shadowOf(from).nextStartedActivity
    }

    /**
     * Each extra goes through the putExtra overload for its runtime type.
     */
    private fun intent(cls: Class<*>, vararg extras: Pair<String, Any?>) = Intent(app, cls).apply {
        // The when has no else branch, so a value of any other type, null included, is silently
        // left out of the intent.
        extras.forEach { (k, v) ->
            when (v) {
                is String -> putExtra(k, v); is Boolean -> putExtra(k, v); is Double -> putExtra(k, v)
                is Int -> putExtra(k, v); is Address -> putExtra(k, v)
            }
        }
    }

    @Test
    fun eachViewScreenIsCreatedWithItsLayout() {
        val rest = RestControllerFactory.getInstance()
        // The call is synchronous through execute, and the !! fails the test at once if the answer
        // has no body.
        val login = rest.userFactory.loginUser(LoginRequest().apply { email = "ayse@example.com"; password = "Sifre123" }).execute().body()!!
        // The result is converted by writing it as JSON and reading it back as User, which maps
        // fields by name whatever the declared type of result is.
        val user = Gson().fromJson(Gson().toJson(login.result), User::class.java)
        // This runs before any screen is created, so the screens built below start with this user
        // already saved.
        ClientPreferences(app).user = user
        // The endpoint is called directly with the user's GUID in the token header. The Result
        // member of the JSON answer is turned back into a JSON string, which becomes the
        // customerInfo extra.
        val customerInfo = URL(ShopServer.baseUrl() + "mobile2/mbloyaltycard/checkcustomerinfo").openConnection()
            .apply { setRequestProperty("token", user.getGUID()) }.getInputStream().reader().readText()
            .let { Gson().toJsonTree(Gson().fromJson(it, Map::class.java)["Result"]).toString() }
        val nav = NavigationHelper.getInstance()
        // Each intent is paired with the view ids its screen must show; sent entries take their
        // extras from the real navigation call.
        val screens = listOf(
            sent { nav.startGiftCartActivity(it, 4499.9, 4499.9, false, true, "", 0.0) } to listOf(R.id.giftCartToolbar, R.id.etCouponCode, R.id.btnSubmitGift),
            intent(HopiCodeActivity::class.java, "HOPI_SCREEN" to "HOPI_SCREEN_TOKEN", Constant.BASKET_AMOUNT to "4,499.90 TL",
                "BONUS_AMOUNT" to "0.00 TL", "TOTAL_HOPI_PRICE" to 0.0, "hopi_price_enabled" to false) to listOf(R.id.HopiNumber, R.id.submitHopiButton),
            intent(HopiActivity::class.java, "hopiConnectAccessToken" to "1234567890", "HOPI_BASKET_RESULT" to "4499.90",
                "TOTAL_HOPI_PRICE" to 0.0, "BONUS_AMOUNT" to "0.00 TL") to listOf(R.id.etAmount, R.id.recyclerViewGeneralOffers, R.id.btnContinue),
            intent(NetPointsActivity::class.java, "customerInfo" to customerInfo, "ShipmentAndDiscountApplied" to 4499.9,
                "netpointsCardAmount" to 0.0) to listOf(R.id.tetNp, R.id.btn_use_points),
            intent(MyAddressesActivity::class.java) to listOf(R.id.lvMyAddresses, R.id.tvAddNewAddress),
            intent(EditAddressActivity::class.java, "address" to Address().apply { name = "Ayşe Yılmaz"; phone = "5551234567"; addressText = "Moda Cad. No:10 D:3"; cityID = 34 },
                "address_type" to "rejectGuest") to listOf(R.id.etAddressDesc, R.id.btnSaveAddress),
            intent(UserInformationActivity::class.java) to listOf(R.id.etUserName, R.id.btnUpdateUserInfo),
            intent(StoresActivity::class.java) to listOf(R.id.actCity, R.id.rvStores),
            intent(OrderListActivity::class.java, "isFromCheckoutCompleted" to false) to listOf(R.id.rvUserOrders),
            sent { nav.startOrderDetailActivityDirect(it, 1, false) } to listOf(R.id.tvOrderNo, R.id.rvOrderSection),
            intent(BarcodeActivity::class.java) to listOf(R.id.flCameraPreview, R.id.btnTypeBarcode),
            sent { nav.startManuelBarcodeSearchActivityDirect(it) } to listOf(R.id.tetBarcode, R.id.btnScanBarcode),
            intent(FlProductFilterActivity::class.java, "categoryId" to 1, "priceRange" to "", "filterIdsString" to "",
                "isPriceModified" to false) to listOf(R.id.rvFilters, R.id.btnFilter),
            sent { nav.startGeneralWebViewActivity(it, ShopServer.baseUrl() + "pages/about", "Hakkımızda") } to listOf(R.id.webView),
            sent { nav.startCreateNewPassword(it, "refresh-token") } to listOf(R.id.etPassword, R.id.btnCreateNewPassword),
        )
        // mapNotNull keeps only failures, and every screen is tried even after one fails.
        val failed = screens.mapNotNull { (intent, ids) ->
            val name = intent.component!!.shortClassName
            // Throwable is caught so errors as well as exceptions become messages, each naming the
            // innermost cause.
            try {
                // The class comes from the intent's component name, so the cast is unchecked;
                // setup takes the activity through creation to a resumed, visible state.
                @Suppress("UNCHECKED_CAST")
                val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
                // Each id gets up to 3 s of looper time, so views added after server answers or
                // posted work are still found; two missing ids can cost up to 6 s.
                val missing = ids.filter { id -> !AppRun.waitFor(3000) { screen.findViewById<View>(id) != null } }
                // A message lists the screen's short class name followed by the entry names of its
                // missing ids.
                if (missing.isEmpty()) null else "$name: no " + missing.joinToString { app.resources.getResourceEntryName(it) }
            } catch (e: Throwable) {
                "$name: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        // Comparing with an empty list puts every collected message into the failure output.
        assertEquals(emptyList<String>(), failed)
    }
}
