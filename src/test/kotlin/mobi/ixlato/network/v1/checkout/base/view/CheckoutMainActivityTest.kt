/*
 * Exercises checkout under Robolectric against ShopServer, for a user logged in through the REST
 * layer who has a product in the basket before checkout opens. The helpers form a chain:
 * openCheckout, then addresses, storeTab or throughDelivery, then the payment fragments, and
 * finally completed, which reads the order code from the screen and finds it in the server's order
 * list. For 3-D Secure, a server flag is switched on and cardTo3D builds the web page from the
 * intent checkout started. returnFrom hands that page's result back through the shared started
 * field. Tests share server data such as baskets and addresses, so one test removes what it added.
 */
package mobi.ixlato.network.v1.checkout.base.view

import android.app.Activity
import android.app.Application
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.segmentify.segmentifyandroidsdk.SegmentifyManager
import com.segmentify.segmentifyandroidsdk.model.CheckoutModel
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.R
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v1.checkout.base.viewmodel.CheckoutMainSharedViewModel
import mobi.ixlato.network.v1.checkout.base.viewmodel.intent.CheckoutBaseIntent
import mobi.ixlato.network.v1.checkout.payment.view.Payment3dWebViewActivity
import mobi.ixlato.network.v1.checkout.payment.view.PaymentCreditCardFragment
import mobi.ixlato.network.v1.checkout.payment.view.PaymentHopiAndGiftCardFragment
import mobi.ixlato.network.v1.checkout.delivery.address.view.DeliveryAddressFragment
import mobi.ixlato.network.v1.checkout.delivery.home.view.DeliveryHomeFragment
import mobi.ixlato.network.v1.checkout.delivery.store.view.DeliveryToStoreFragment
import mobi.ixlato.network.v1.model.LocationModel
import com.google.android.material.tabs.TabLayout
import mobi.ixlato.network.v1.model.giftCart.GiftAmountUseRequest
import mobi.ixlato.network.v1.model.giftCart.GiftCardCalculateRequest
import mobi.ixlato.network.v1.model.giftCart.GiftCardVerifyOTPRequest
import com.google.android.material.textfield.TextInputLayout
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.LoginRequest
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.presentation.checkout.complete.CheckoutCompletedActivity
import mobi.ixlato.network.v2.presentation.profile.AccountRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Checkout as the cart's go-to-checkout opens it, for a logged-in user, against the stand-in. */
@RunWith(AppTestRunner::class)
class CheckoutMainActivityTest {

    /**
     * A getter, so the application context is looked up on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set by openCheckout; later helpers use its GUID as the token in direct server requests.
     */
    private lateinit var user: User
    /**
     * The intent checkout started for the 3-D page; receiveResult needs this same intent to match
     * the pending request.
     */
    private var started: android.content.Intent? = null

    /**
     * Runs after every test, so a test that switched 3-D Secure on does not leave it on for the
     * next.
     */
    @After
    fun plainCards() = ShopServer.setThreeDSecure(false)

    /** Logs in [member] as the app's login does, puts a product in the cart and opens checkout as the cart does. */
    private fun openCheckout(member: String = "ayse@example.com", cartReady: (token: String) -> Unit = {}): CheckoutMainActivity {
        val rest = RestControllerFactory.getInstance()
        // Synchronous login; body()!! fails the test immediately if login is refused.
        val login = rest.userFactory.loginUser(LoginRequest().apply { email = member; password = "Sifre123" }).execute().body()!!
        user = Gson().fromJson(Gson().toJson(login.result), User::class.java)
        ClientPreferences(app).user = user
        // Adds one of variant 10072 before checkout opens. A test that adds it again in cartReady
        // ends up with a quantity of 2.
        rest.basketFactory.addItemToBasket(user.getGUID(), "10072", "1", "Test").execute()
        // Runs after the basket is filled and before checkout opens, so server-side changes made
        // here, such as gift-card use, are already in place on first load.
        cartReady(user.getGUID())
        // A bare set-up Activity plays the screen that checkout is started from.
        val cart = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.getInstance().startCheckoutMainActivityDirect(cart, false)
        return AppRun.follow(cart) as CheckoutMainActivity
    }

    /**
     * Flattens the fragment tree depth-first, each parent before its children, because the step
     * fragments sit in the child managers of nav host fragments.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Only a resumed instance is returned, so copies lying below on a back stack are skipped.
     */
    private inline fun <reified T : Fragment> CheckoutMainActivity.find(): T? = fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }

    private fun shows(activity: Activity, done: () -> Boolean) {
        // On timeout the assertion message joins every visible text with " | ".
        val ok = AppRun.waitFor(done = done)
        assertTrue(AppRun.texts(activity).joinToString(" | "), ok)
    }

    /**
     * The address list counts as loaded once a text containing the user's known saved address
     * appears.
     */
    private fun addresses(checkout: CheckoutMainActivity) = shows(checkout) { AppRun.texts(checkout).any { it.contains("Büyükdere") } }

    /** Waits for the addresses, then opens the store delivery tab and returns its fragment. */
    private fun storeTab(checkout: CheckoutMainActivity): DeliveryToStoreFragment {
        addresses(checkout)
        checkout.findViewById<TabLayout>(R.id.tlDeliveryAdress).getTabAt(1)!!.select()
        lateinit var store: DeliveryToStoreFragment
        shows(checkout) { checkout.find<DeliveryToStoreFragment>()?.also { store = it } != null }
        return store
    }

    /** The delivery step with the user's second address (İş) picked, then on to payment. */
    private fun throughDelivery(checkout: CheckoutMainActivity, payment: String) {
        addresses(checkout)
        // findViewHolderForAdapterPosition is null until the row is laid out, so this assumes the
        // list is already shown.
        checkout.findViewById<RecyclerView>(R.id.rvDeliveryAddress).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        checkout.binding.stickyHolder.goCheckout.performClick()
        // The destination label differs with the cart, so each caller passes the label it expects.
        shows(checkout) { checkout.navHostLabel() == payment }
    }

    /**
     * Gives null when the nav controller has no current destination yet.
     */
    private fun CheckoutMainActivity.navHostLabel() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_checkout) as androidx.navigation.fragment.NavHostFragment)
            .navController.currentDestination?.label?.toString()

    /** The completed screen opened [from] checkout; with [optIn], it offers the campaign opt-in. */
    private fun completed(from: Activity, optIn: Boolean = false): String {
        val done = AppRun.follow(from)
        assertEquals(CheckoutCompletedActivity::class.java, done.javaClass)
        var code: String? = null
        // The order code is the first match of "NW" followed by eight digits in any text on the
        // completed screen.
        shows(done) { code = AppRun.texts(done).firstNotNullOfOrNull { Regex("NW\\d{8}").find(it)?.value }; code != null }
        assertTrue(AppRun.texts(done).any { it.contains("Büyükdere") })
        if (optIn) shows(done) { AppRun.texts(done).contains(done.getString(R.string.notification_warning_title)) }
        // Reads the user's orders straight from the server with the token header, so the order
        // must really have been stored, not only shown.
        val orders = URL(ShopServer.baseUrl() + "mobile2/mbuserv2/getorders").openConnection()
            .apply { setRequestProperty("token", user.getGUID()) }.getInputStream().reader().readText()
        assertTrue(orders.contains(code!!))
        return code!!
    }

    /** Pays the cart by a typed card with 3-D Secure on; returns checkout and the 3-D page it opened. */
    private fun cardTo3D(): Pair<CheckoutMainActivity, Payment3dWebViewActivity> {
        // The flag is set before checkout opens so that the card payment asks for 3-D Secure.
        ShopServer.setThreeDSecure(true)
        val checkout = openCheckout()
        throughDelivery(checkout, "PaymentSelectionFragment")
        lateinit var card: PaymentCreditCardFragment
        shows(checkout) { checkout.find<PaymentCreditCardFragment>()?.also { card = it } != null }
        val form = card.requireView().findViewById<View>(R.id.includeManualGuestCardInput)
        form.findViewById<EditText>(R.id.metCardNumber).setText("41111111")
        form.findViewById<EditText>(R.id.metCardNumber).setText("4111111111111111")
        form.findViewById<EditText>(R.id.tetCardNameSurname).setText("Ayşe Yılmaz")
        form.findViewById<EditText>(R.id.etMonth).setText("12")
        form.findViewById<EditText>(R.id.etYear).setText("2030")
        form.findViewById<EditText>(R.id.metCvc).setText("123")
        val instalments = card.requireView().findViewById<EditText>(R.id.etInstallmentOptions)
        // The outer poll clicks again whenever the sheet has no view within 500 ms, so a click
        // made before the instalment options are ready is retried.
        assertTrue(AppRun.waitFor {
            instalments.performClick()
            AppRun.waitFor(500) { card.parentFragmentManager.findFragmentByTag("InstallmentOptions")?.view != null }
        })
        val sheet = card.parentFragmentManager.findFragmentByTag("InstallmentOptions")!!.requireView().findViewById<RecyclerView>(R.id.rvCoupons)
        // Chooses the first instalment option in the sheet.
        sheet.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Payment needs the confirmation box ticked before the sticky button goes on.
        card.requireView().findViewById<View>(R.id.bottomConfirmation).findViewById<CheckBox>(R.id.chkConfirmation).isChecked = true
        checkout.binding.stickyHolder.goCheckout.performClick()

        // peek leaves the intent queued; the next line then takes it off the queue.
        shows(checkout) { shadowOf(checkout).peekNextStartedActivityForResult()?.intent?.component?.className == Payment3dWebViewActivity::class.java.name }
        started = shadowOf(checkout).nextStartedActivityForResult.intent
        // Robolectric does not start the activity by itself, so the 3-D page is built and set up
        // from the captured intent.
        return checkout to Robolectric.buildActivity(Payment3dWebViewActivity::class.java, started).setup().get()
    }

    /** What the page's return does: it goes to network://success, which the page's client catches. */
    private fun returnFrom(page: Payment3dWebViewActivity, checkout: CheckoutMainActivity, url: String) {
        val web = page.findViewById<WebView>(R.id.webView3d)
        // Calls the page's WebViewClient directly, as loading that URL in the web view would.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)
        assertTrue(page.isFinishing)
        // Sends the page's result code and data back to checkout against the original request
        // intent.
        shadowOf(checkout).receiveResult(started, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    /** A new member adds a first address from the "no address" card; back on delivery it is listed and chosen. */
    @Test
    fun firstAddressAddedAtCheckoutIsListed() {
        AccountRun.signUp("can@example.com", "5553334455") // a new member: no saved address
        val checkout = openCheckout("can@example.com")
        lateinit var home: DeliveryHomeFragment
        // The empty-address card appears only once the home delivery fragment has learned that the
        // member has no address; the order note is hidden at that point.
        shows(checkout) { checkout.find<DeliveryHomeFragment>()?.also { home = it }?.view?.findViewById<View>(R.id.cvNoDeliveryAddress)?.isShown == true }
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.tiOrderNote).visibility)
        home.requireView().findViewById<View>(R.id.cvNoDeliveryAddress).performClick()
        lateinit var form: DeliveryAddressFragment
        shows(checkout) { checkout.find<DeliveryAddressFragment>()?.also { form = it } != null }
        val v = form.requireView()
        v.findViewById<EditText>(R.id.etAddressName).setText("Ev")
        v.findViewById<EditText>(R.id.etAddressDesc).setText("Bağdat Cad. No:5 D:2")
        for (id in listOf(R.id.actCity, R.id.actDistrict, R.id.actTown)) {
            val field = v.findViewById<AutoCompleteTextView>(id)
            // Each list loads only after the one before it has been picked, so every field is
            // awaited in turn.
            shows(checkout) { (field.adapter?.count ?: 0) > 0 }
            field.onItemClickListener.onItemClick(ListView(checkout).apply { adapter = field.adapter }, null, 0, 0)
        }
        v.findViewById<View>(R.id.btnSaveAddress).performClick()
        // Saving raises a confirmation dialog, which is answered with its positive button.
        shows(checkout) { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btnPositive) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        lateinit var rows: RecyclerView
        // Waits until the delivery list is shown again and holds exactly one row, the new address.
        shows(checkout) { checkout.find<DeliveryHomeFragment>()?.view?.findViewById<RecyclerView>(R.id.rvDeliveryAddress)?.also { rows = it }?.let { it.isShown && it.adapter?.itemCount == 1 } == true }
        assertTrue(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RadioButton>(R.id.rbAdressDescription).isChecked)
        assertTrue(checkout.find<DeliveryHomeFragment>()!!.requireView().findViewById<View>(R.id.tvNewDeliveryAddress).isShown)
    }

    @Test
    fun payByCardWithThreeDSecure() {
        val (checkout, page) = cardTo3D()
        returnFrom(page, checkout, "network://success?message=OK")
        completed(checkout)
    }

    @Test
    fun failedThreeDSecureShowsPaymentError() {
        val (checkout, page) = cardTo3D()
        returnFrom(page, checkout, "network://fail")
        shows(checkout) {
            checkout.find<PaymentCreditCardFragment>()?.parentFragmentManager?.findFragmentByTag("ErrorMessageSheet")?.view
                ?.findViewById<android.widget.TextView>(R.id.tvMessage)?.text == checkout.getString(R.string.checkout_err_payment)
        }
        // Drains every started intent and requires that none of them opens the completed screen.
        assertTrue(generateSequence { shadowOf(checkout).nextStartedActivity }.none { it.component?.className == CheckoutCompletedActivity::class.java.name })
    }

    @Test
    fun payWholeOrderByGiftCard() {
        val checkout = openCheckout { token ->
            val gift = RestControllerFactory.getInstance().giftCartFactory
            // Before checkout opens, the card is checked and verified with the server's last OTP.
            // The computed maximum amount is then applied, so the gift card covers the order.
            gift.checkCustomerGiftCard(token, "6000444455556666").execute()
            gift.verifyGiftOTP(token, GiftCardVerifyOTPRequest(ShopServer.lastOtp(), "654")).execute()
            val max = gift.calculateGiftAmount(token, GiftCardCalculateRequest()).execute().body()!!.result
            gift.useGiftAmount(token, GiftAmountUseRequest(max)).execute()
            // Campaign messages are switched off, so the completed screen is expected to offer the
            // opt-in (optIn = true below).
            URL(ShopServer.baseUrl() + "mobile2/mbuserv2/updatecustomerreceivecampaignsettings?ReceiveCampaignMessages=false").openConnection()
                .apply { setRequestProperty("token", token) }.getInputStream().close() // campaign messages turned off
        }
        throughDelivery(checkout, "PaymentHopiFragment")
        lateinit var hopi: PaymentHopiAndGiftCardFragment
        shows(checkout) { checkout.find<PaymentHopiAndGiftCardFragment>()?.also { hopi = it } != null }
        hopi.requireView().findViewById<View>(R.id.bottomConfirmation).findViewById<CheckBox>(R.id.chkConfirmation).isChecked = true
        checkout.binding.stickyHolder.goCheckout.performClick()
        completed(checkout, optIn = true)
    }

    @Test
    fun newAddressWithoutCityIsRefused() {
        val checkout = openCheckout()
        addresses(checkout)
        checkout.findViewById<View>(R.id.tvNewDeliveryAddress).performClick()
        lateinit var form: DeliveryAddressFragment
        shows(checkout) { checkout.find<DeliveryAddressFragment>()?.also { form = it } != null }
        val v = form.requireView()
        v.findViewById<EditText>(R.id.etAddressName).setText("Yazlık")
        v.findViewById<EditText>(R.id.etUserName).setText("Ayşe Yılmaz")
        v.findViewById<View>(R.id.phoneView).findViewById<EditText>(R.id.etUserPhone).setText("5551234567")
        v.findViewById<EditText>(R.id.etEmail).setText("ayse@example.com")
        v.findViewById<EditText>(R.id.etAddressDesc).setText("Bağdat Cad. No:5 D:2")
        v.findViewById<View>(R.id.btnSaveAddress).performClick()
        // The predicate is always false, so this just runs the loop for two seconds to let pending
        // work finish; its result is ignored.
        AppRun.waitFor(2000) { false }
        assertEquals(checkout.getString(R.string.required_information), v.findViewById<TextInputLayout>(R.id.tilCity).error)
        assertEquals(null, v.findViewById<TextInputLayout>(R.id.tilAddressDesc).error)
        // The server list must still hold the existing address and nothing with the new name.
        val saved = URL(ShopServer.baseUrl() + "mobile2/mbuserv2/getaddresslist").openConnection()
            .apply { setRequestProperty("token", user.getGUID()) }.getInputStream().reader().readText()
        assertTrue(saved.contains("Büyükdere") && !saved.contains("Yazlık"))
        // A city, district and town typed but not picked from their lists: the form stays open and nothing is saved.
        v.findViewById<EditText>(R.id.actCity).setText("İstanbul")
        v.findViewById<EditText>(R.id.actDistrict).setText("Kadıköy")
        v.findViewById<EditText>(R.id.actTown).setText("Moda")
        v.findViewById<View>(R.id.btnSaveAddress).performClick()
        AppRun.waitFor(2000) { false }
        // The same form instance is still the resumed one, so the screen did not move on.
        assertTrue(checkout.find<DeliveryAddressFragment>() === form)
        assertTrue(!URL(ShopServer.baseUrl() + "mobile2/mbuserv2/getaddresslist").openConnection()
            .apply { setRequestProperty("token", user.getGUID()) }.getInputStream().reader().readText().contains("Yazlık"))
    }

    /** Store delivery: after a second district is picked in the same city, the basket is asked for that district's store. */
    @Test
    fun storeOfTheLastPickedDistrictIsSent() {
        val checkout = openCheckout()
        val store = storeTab(checkout)
        fun pick(id: Int, name: String) {
            val field = store.requireView().findViewById<AutoCompleteTextView>(id)
            // Waits until the adapter holds an entry whose LocationModel text equals the name,
            // then clicks that entry's index.
            shows(checkout) { (0 until (field.adapter?.count ?: 0)).any { (field.adapter.getItem(it) as LocationModel).text == name } }
            val at = (0 until field.adapter.count).first { (field.adapter.getItem(it) as LocationModel).text == name }
            field.onItemClickListener.onItemClick(ListView(checkout).apply { adapter = field.adapter }, null, at, 0)
        }
        pick(R.id.actCity, "İstanbul")
        pick(R.id.actDistrict, "Beşiktaş")
        // A second district in the same city replaces the first.
        pick(R.id.actDistrict, "Kadıköy")
        // Snapshot of the request count, so only requests made after the tap are checked.
        val before = ShopServer.requests().size
        checkout.binding.stickyHolder.goCheckout.performClick()
        shows(checkout) { ShopServer.requests().drop(before).any { it.contains("pickUpLocationId=") } }
        // On failure the message lists the new requests, one per line.
        assertTrue(ShopServer.requests().drop(before).joinToString("\n"), ShopServer.requests().drop(before).any { it.contains("pickUpLocationId=2") })
    }

    /** Store delivery: a pickup name under five characters, the rest filled, is flagged when next is tapped. */
    @Test
    fun shortPickupNameIsFlagged() {
        val checkout = openCheckout()
        val store = storeTab(checkout)
        val v = store.requireView()
        // setText with filter false fills the field without opening its dropdown.
        v.findViewById<AutoCompleteTextView>(R.id.actCity).setText("İstanbul", false)
        v.findViewById<AutoCompleteTextView>(R.id.actDistrict).setText("Kadıköy", false)
        v.findViewById<EditText>(R.id.etUserName).setText("Ali")
        checkout.binding.stickyHolder.goCheckout.performClick()
        AppRun.waitFor(2000) { false }
        // The expected error is the two strings joined with nothing between them.
        assertEquals(checkout.getString(R.string.required_information) + checkout.getString(R.string.minimum_five_character),
            v.findViewById<TextInputLayout>(R.id.tilUserName).error)
    }

    /** Two of one shirt in the cart: the payment information sent to Segmentify totals both. */
    @Test
    fun paymentInfoTotalCountsQuantity() {
        // Events are recorded as arrays holding the name at index 0 and the payload at index 1;
        // clearing them first drops events from earlier tests.
        SegmentifyManager.events.clear()
        AccountRun.signUp("ece@example.com", "5553334466") // a cart of its own
        // Adds the same variant a second time, so the basket holds two of it: 2 × 1299.9 gives the
        // 2599.8 checked below.
        val checkout = openCheckout("ece@example.com") { token -> RestControllerFactory.getInstance().basketFactory.addItemToBasket(token, "10072", "1", "Test").execute() }
        shows(checkout) { SegmentifyManager.events.any { it[0] == "PAYMENT_INFORMATION" } }
        val info = SegmentifyManager.events.last { it[0] == "PAYMENT_INFORMATION" }[1] as CheckoutModel
        assertEquals(2, info.productList.single().quantity)
        assertEquals(2599.8, info.totalPrice, 0.001)
    }

    /** The phone turns while the sheet asking to pay a changed amount is up: checkout comes back and shows the amount. */
    @Test
    fun amountChangedSheetOutlivesARotation() {
        // Rebuilds checkout from the followed activity's intent through a Robolectric controller,
        // so recreate() can be called on it.
        val checkout = Robolectric.buildActivity(CheckoutMainActivity::class.java, openCheckout().intent).setup()
        throughDelivery(checkout.get(), "PaymentSelectionFragment")
        // Sends the fetch intent with isBasketAmountChanged set, so the amount-changed sheet opens
        // without touching the server's basket.
        ViewModelProvider(checkout.get())[CheckoutMainSharedViewModel::class.java]
            .dispatchIntent(CheckoutBaseIntent.FetchBasket(isUpdateRequest = false, isBasketAmountChanged = true))
        // Null until the sheet is attached and its view exists.
        fun amount() = checkout.get().supportFragmentManager.findFragmentByTag("CheckoutActionBottomSheet")?.view?.findViewById<TextView>(R.id.tvNewCardAmount)?.text
        shows(checkout.get()) { amount()?.isNotBlank() == true }
        // recreate() runs the rotation path: the activity is destroyed and built again with saved
        // state.
        checkout.recreate()
        shows(checkout.get()) { amount()?.isNotBlank() == true }
        URL(ShopServer.baseUrl() + "mobile2/mborder/removefromcart?variantID=10072").openConnection() // the cart as it was, for the next test
            .apply { setRequestProperty("token", user.getGUID()) }.getInputStream().close()
    }

    @Test
    fun memberWithoutPhoneOpensNewAddressForm() {
        val checkout = openCheckout("zeynep@example.com")
        shows(checkout) { checkout.findViewById<View>(R.id.cvNoDeliveryAddress).isShown }
        checkout.findViewById<View>(R.id.cvNoDeliveryAddress).performClick()
        lateinit var form: DeliveryAddressFragment
        shows(checkout) { checkout.find<DeliveryAddressFragment>()?.also { form = it } != null }
        // With no phone on the account, the phone field of the new address form stays empty.
        assertEquals("", form.requireView().findViewById<View>(R.id.phoneView).findViewById<EditText>(R.id.etUserPhone).text.toString())
    }
}
