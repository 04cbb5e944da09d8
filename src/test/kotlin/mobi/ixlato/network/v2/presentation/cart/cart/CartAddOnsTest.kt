/*
 * Runs the cart's payment add-on screens end to end. Each test puts variant 10012 in a cart,
 * starts an add-on from CartViewModel, follows to the started activity, fills it in and submits
 * it. A fresh cart fetch must then report the applied amount, and the screen must show its total.
 * The member-card tests log in first through the v1 user factory, and may pass an OTP screen whose
 * code is read back from ShopServer. Two tests point the gift card repositories at a closed local
 * port to show that failed calls end in Result.Error.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.R
import mobi.ixlato.network.giftCart.giftCartArea.GiftCartAreaRepository
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v1.activity.HopiActivity
import mobi.ixlato.network.v1.activity.HopiCodeActivity
import mobi.ixlato.network.v1.connection.Factories.GiftCartFactory
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.giftCart.giftActivity.GiftCartActivity
import mobi.ixlato.network.v1.giftCart.giftActivity.GiftCartRepository
import mobi.ixlato.network.v1.giftCart.giftCartUsage.GiftCartUsageRepository
import mobi.ixlato.network.v1.model.LoginRequest
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.model.giftCart.GiftAmountUseRequest
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v1.netpoints.NetPointsActivity
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.response.cart.CartResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfBalanceEntryViewModel
import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfCardBalanceEntryActivity
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity
import mobi.ixlato.network.v2.presentation.otp.v1.OtpViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ServerSocket
import java.net.URL

/** The cart's payment add-ons: each screen opens from the cart, applies its amount at the stand-in, and the cart shows it. */
@RunWith(AppTestRunner::class)
class CartAddOnsTest {

    /**
     * The rule starts no activity of its own; the tests launch the screens themselves.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * AppRun gets this rule before each test so its waits drive this rule's clock; cleanUp sets it
     * back to null.
     */
    @Before fun clock() { AppRun.compose = compose }

    /** The member's token: the stand-in keeps its cart across tests, so what a test applied there is taken off after it. */
    private var member: String? = null

    @After fun cleanUp() {
        AppRun.compose = null
        // JUnit makes a new instance for each test, so member is non-null only when memberCart ran
        // in this test; guest tests clean nothing.
        member?.let { token ->
            listOf("mbnetpointscard/remove", "mbimfcard/remove", "mborder/removefromcart?variantID=10012").forEach {
                // Each removal is a plain GET straight to ShopServer with the member's token
                // header, outside the app's client. Opening the input stream is what sends it.
                // runCatching keeps one failed removal from stopping the others or failing the
                // test.
                runCatching { URL(ShopServer.baseUrl() + "mobile2/" + it).openConnection().apply { setRequestProperty("token", token) }.getInputStream().close() }
            }
        }
    }

    /** Logs in as the app's login does and opens the cart with a product in it (NetPoints and IMF are members' cards). */
    private fun memberCart(): Pair<CartActivity, CartViewModel> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val login = RestControllerFactory.getInstance().userFactory
            .loginUser(LoginRequest().apply { email = "ayse@example.com"; password = "Sifre123" }).execute().body()!!
        // The guid is kept in member so cleanUp sends the same token this cart used.
        ClientPreferences(app).user = Gson().fromJson(Gson().toJson(login.result), User::class.java).also { member = it.getGUID() }
        val cart = AppRun.launch(CartActivity::class.java)
        val vm = ViewModelProvider(cart)[CartViewModel::class.java]
        AppRun.waitFor { vm.cartResponse != null } // the cart as it opened, so that its answer can not land after the one below
        // first waits for the first non-loading emission, so the add has finished before the
        // refetch. A failed add still passes here; the shows check below then fails.
        runBlocking { vm.cartRepository.addItemToCart("10012", "1", "Test").first { it !is NetworkResult.OnLoading } }
        vm.fetchCart()
        assertTrue(CartTest.shows(cart, "Genel Toplam"))
        return cart to vm
    }

    /** Verifies the code the OTP screen that [from] started has sent, and hands its result back to [from]. */
    private fun passOtp(from: Activity) {
        // The OTP screen is not run by the system: its start request is taken from the shadow, and
        // the activity is built by hand with the same intent.
        val request = shadowOf(from).nextStartedActivityForResult
        // Read before the screen is built, so the wait below sees a code sent by this screen and
        // not one left over from earlier.
        val before = ShopServer.lastOtp()
        val otp = Robolectric.buildActivity(OtpActivity::class.java, request.intent).setup().get()
        assertTrue(AppRun.waitFor { ShopServer.lastOtp() != before })
        // Verification uses the code ShopServer issued last, taken from its log.
        ViewModelProvider(otp)[OtpViewModel::class.java].performVerify(ShopServer.lastOtp())
        assertTrue(AppRun.waitFor { otp.isFinishing })
        // receiveResult hands the OTP screen's result code and data to from, as the system would
        // after that screen finishes.
        shadowOf(from).receiveResult(request.intent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
    }

    /** Back on the cart (its resume fetches the cart again), the cart has the amount from the stand-in and shows the lower total. */
    private fun cartHas(cart: CartActivity, vm: CartViewModel, from: Activity, applied: (CartResponseModel) -> Boolean) {
        // The add-on must finish first, so its apply call is done before the cart is fetched
        // again.
        assertTrue(AppRun.waitFor { from.isFinishing })
        vm.fetchCart()
        // The failure message lists the last twelve requests ShopServer received, to show what the
        // add-on actually sent.
        assertTrue(ShopServer.requests().takeLast(12).joinToString("\n"), AppRun.waitFor { vm.cartResponse?.let(applied) == true })
        // The screen must show "Genel Toplam" together with whatever text campaignAppliedPrice
        // holds in the fetched model.
        assertTrue(CartTest.shows(cart, "Genel Toplam", vm.cartResponse!!.campaignAppliedPrice))
    }

    @Test
    fun giftCardAppliesAfterItsCvv() {
        val (cart, vm) = CartTest.openCart("10012")
        // 4,499.90 TL is the cart's total for the one item, before any add-on.
        assertTrue(CartTest.shows(cart, "4,499.90 TL"))
        vm.showGiftCard()
        val gift = AppRun.follow(cart) as GiftCartActivity
        // The view can be missing until the layout is inflated, hence the null check inside the
        // wait.
        assertTrue(AppRun.waitFor { gift.findViewById<EditText>(R.id.etCouponCode) != null })
        // The same field takes the card number first. Once the card is accepted, its hint changes
        // to the CVV prompt and the field is reused for the CVV.
        gift.findViewById<EditText>(R.id.etCouponCode).setText("6000111122223333")
        gift.findViewById<View>(R.id.btnSubmitGift).performClick()
        assertTrue(AppRun.waitFor { gift.findViewById<TextInputLayout>(R.id.tilCoupon).hint == gift.getString(R.string.your_cvv_code) })
        gift.findViewById<EditText>(R.id.etCouponCode).setText("321")
        gift.findViewById<View>(R.id.btnSubmitGift).performClick()
        // A non-blank available balance marks the CVV as accepted, so the amount field can be
        // filled.
        assertTrue(AppRun.waitFor { gift.findViewById<TextView>(R.id.tvGiftAvaiablePoint)?.text?.isNotBlank() == true })
        gift.findViewById<EditText>(R.id.etAmount).setText("100")
        gift.findViewById<View>(R.id.btnAcceptGiftCart).performClick()
        cartHas(cart, vm, gift) { it.giftCardAmount == 100.0 }
    }

    /** A gift card check or its CVV check that gets no answer (nothing listens at the address) ends in an error, not in Loading for good. */
    @Test
    fun giftCardCheckWithoutAnAnswerEndsInAnError() {
        // Port 0 asks the system for a free port. Closing the socket at once leaves nothing
        // listening there, so connections to it fail.
        val closed = ServerSocket(0).use { it.localPort }
        // This GiftCartFactory is built on that address with a Gson converter.
        val factory = Retrofit.Builder().baseUrl("http://127.0.0.1:$closed/mobile2/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(GiftCartFactory::class.java)
        // Each LiveData starts as Result.Loading, so the wait passes only once the repository
        // posts something else. Three holders keep the three outcomes apart.
        val answers = List(3) { MutableLiveData<Result<BaseResponseModel<GiftCartVerifyOTPResponseModel>>>(Result.Loading) }
        GiftCartAreaRepository(factory).checkCustomerGiftCard("token", "6000111122223333", answers[0])
        GiftCartAreaRepository(factory).verifyOTP("token", "321", answers[1])
        GiftCartRepository(factory).checkCustomerGiftCard("token", "6000111122223333", answers[2])
        // The message prints the three values if any stays Loading or ends in another state.
        assertTrue(answers.map { it.value }.toString(), AppRun.waitFor { answers.all { it.value is Result.Error } })
    }

    /** Using a gift amount or taking the gift card off without an answer ends in an error, not in Loading for good. */
    @Test
    fun giftAmountUseOrRemovalWithoutAnAnswerEndsInAnError() {
        val closed = ServerSocket(0).use { it.localPort }
        val usage = GiftCartUsageRepository(Retrofit.Builder().baseUrl("http://127.0.0.1:$closed/mobile2/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(GiftCartFactory::class.java))
        val used = MutableLiveData<Result<BaseResponseModel<Double>>>(Result.Loading)
        val removed = MutableLiveData<Result<BaseResponseModel<String>>>(Result.Loading)
        // No request reaches a server here, so the token string does not matter.
        usage.useGiftAmount("token", GiftAmountUseRequest(100.0), used)
        usage.deleteGiftCart("token", removed)
        assertTrue("${used.value} ${removed.value}", AppRun.waitFor { used.value is Result.Error && removed.value is Result.Error })
    }

    @Test
    fun hopiCodeThenCoinsApply() {
        val (cart, vm) = CartTest.openCart("10012")
        assertTrue(AppRun.texts(cart).joinToString(" | "), CartTest.shows(cart, "4,499.90 TL"))
        // With checkActivities on, starting an intent that no installed activity handles throws
        // ActivityNotFoundException, as on a device, so the cart has to take its in-app path.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).checkActivities(true) // no Hopi app installed
        vm.showHopi()
        val code = AppRun.follow(cart) as HopiCodeActivity
        // A ten-digit number is entered on the code screen; submitting it leads to the amount
        // screen followed below.
        code.findViewById<EditText>(R.id.HopiNumber).setText("1234567890")
        code.findViewById<View>(R.id.submitHopiButton).performClick()
        val hopi = AppRun.follow(code) as HopiActivity
        assertTrue(AppRun.waitFor { hopi.findViewById<View>(R.id.nestedScrollView).isShown })
        hopi.findViewById<EditText>(R.id.etAmount).setText("50")
        hopi.findViewById<View>(R.id.btnContinue).performClick()
        // bonusAmount is formatted text, so the check compares the string "50.00 TL", not a
        // number.
        cartHas(cart, vm, hopi) { it.bonusAmount == "50.00 TL" }
    }

    @Test
    fun netPointsApplyAfterTheirCode() {
        val (cart, vm) = memberCart()
        vm.showNetPoints()
        val np = AppRun.follow(cart) as NetPointsActivity
        // peek leaves the start request in place for passOtp to take. The OTP step runs only when
        // the screen actually started one.
        if (shadowOf(np).peekNextStartedActivityForResult() != null) passOtp(np)
        // A non-blank points total marks the card data as loaded before the amount is typed.
        assertTrue(AppRun.waitFor { np.findViewById<TextView>(R.id.tv_np_card_total_price).text.isNotBlank() })
        np.findViewById<EditText>(R.id.tetNp).setText("20")
        np.findViewById<View>(R.id.btn_use_points).performClick()
        cartHas(cart, vm, np) { it.netpointsCardAmount == 20.0 }
    }

    @Test
    fun imfBalanceAppliesAfterCardCheck() {
        val (cart, vm) = memberCart()
        vm.showImfCard()
        val imf = AppRun.follow(cart) as ImfCardBalanceEntryActivity
        val form = imf.getString(R.string.check_balance)
        // Either label is accepted, since the screen may open on the form or on the use-balance
        // step.
        assertTrue(AppRun.waitFor { AppRun.texts(imf).any { it == form || it == imf.getString(R.string.use_your_balance) } })
        if (AppRun.texts(imf).contains(form)) {
            // The form's text fields are found by their set-text action and filled in tree order:
            // card number, then the three-digit code, then the phone number.
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("9792030012345678")
            fields[1].performTextInput("123")
            fields[2].performTextInput("5551234567")
            compose.onNodeWithText(form).performClick()
            // Submitting the form starts the OTP screen, and it is awaited before passOtp takes
            // its start request.
            assertTrue(AppRun.waitFor { shadowOf(imf).peekNextStartedActivityForResult() != null })
            passOtp(imf)
        }
        assertTrue(AppRun.waitFor { AppRun.texts(imf).contains(imf.getString(R.string.use_your_balance)) })
        // The balance is applied through the view model directly, not through the screen's
        // controls.
        ViewModelProvider(imf)[ImfBalanceEntryViewModel::class.java].useBalanceOnCart("30")
        cartHas(cart, vm, imf) { it.imfCardAmount == 30.0 }
    }
}
