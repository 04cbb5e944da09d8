package mobi.ixlato.network.v1.order.detail.v2

import android.app.Activity
import android.app.Application
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.R
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v1.addresses.EditAddressActivity
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v1.model.LoginRequest
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.order.list.OrderListActivity
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.presentation.main.MainActivity
import mobi.ixlato.network.v2.presentation.order.cancel.OrderCancelActivity
import mobi.ixlato.network.v2.presentation.order.cancel.canceloperation.EasyCancelViewModel
import mobi.ixlato.network.v2.presentation.order.cancel.canceloperation.OrderCancelIntent
import mobi.ixlato.network.v2.presentation.profile.AccountRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** My orders (opened as the account menu opens it, logged in as the app's login does): the list, an order's detail, returning and cancelling items. */
@RunWith(AppTestRunner::class)
class OrderDetailTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val user by lazy { login("ayse@example.com", "Sifre123") }

    private fun login(mail: String, pass: String): User {
        val login = RestControllerFactory.getInstance().userFactory
            .loginUser(LoginRequest().apply { email = mail; password = pass }).execute().body()!!
        return Gson().fromJson(Gson().toJson(login.result), User::class.java)
    }

    /** Test setup: a new member, signed up at the stand-in with its code as the sign-up screens do; returns its login. */
    private fun newMember(): User {
        AccountRun.signUp("deniz@example.com", "5551112233")
        return login("deniz@example.com", "Sifre123")
    }

    /** Opens my orders as the account menu does, for [member]. */
    private fun openList(member: User): Activity {
        AppRun.compose = compose
        ClientPreferences(ApplicationProvider.getApplicationContext<Application>()).user = member
        val host = AppRun.launch(Activity::class.java)
        NavigationHelper.getInstance().startOrderListActivityDirect(host, false)
        return AppRun.follow(host).also { assertEquals(OrderListActivity::class.java, it.javaClass) }
    }

    /** Test setup: an order placed now (so still pending) for one product, paid by card; returns its code. */
    private fun placeOrder(): String {
        RestControllerFactory.getInstance().basketFactory.addItemToBasket(user.getGUID(), "10072", "1", "Test").execute()
        val c = URL(ShopServer.baseUrl() + "mobile2/mborder/checkout?deliveryAddressId=1&billingAddressId=1&PaymentMethodCode=credit_card" +
            "&CreditCard.CardNo=4111111111111111&CreditCard.ExpMonth=12&CreditCard.ExpYear=2030&CreditCard.SecureCode=123").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.setRequestProperty("token", user.getGUID())
        return Regex("NW\\d{8}").find(c.inputStream.reader().readText())!!.value
    }

    /** Opens my orders, then the detail of order [wanted] (else of the first listed); returns it and the order's code. */
    private fun openDetail(wanted: String? = null): Pair<Activity, String> {
        val list = openList(user)
        assertTrue(AppRun.texts(list).toString(), AppRun.waitFor { AppRun.texts(list).any { it.startsWith("NW") } })
        val code = wanted ?: AppRun.texts(list).first { it.startsWith("NW") }
        row(list, code).performClick()
        val detail = AppRun.follow(list)
        assertEquals(OrderDetailV2Activity::class.java, detail.javaClass)
        assertTrue(AppRun.texts(detail).toString(), AppRun.waitFor { AppRun.texts(detail).contains(code) })
        return detail to code
    }

    /** Taps the Compose node that shows [text], once it is there (the sheets and dialogs open after the server's answer). */
    private fun tap(text: String) {
        assertTrue(text, AppRun.waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText(text).performClick()
    }

    /** The list row that shows [text]. */
    private fun row(activity: Activity, text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(activity.window.decorView)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The list opens the detail, whose pre-information button shows that order's form in the web view. */
    @Test
    fun orderListOpensDetail() {
        val (detail, code) = openDetail()
        assertTrue(AppRun.texts(detail).contains("Sipariş Detayı"))
        detail.findViewById<View>(R.id.btnPreInfo).performClick()
        val web = AppRun.follow(detail).findViewById<WebView>(R.id.webView)
        assertTrue(AppRun.waitFor { shadowOf(web).lastLoadData != null })
        assertTrue(String(Base64.decode(shadowOf(web).lastLoadData.data, Base64.DEFAULT)).contains("Ön Bilgilendirme Formu</h3><p>Sipariş $code"))
    }

    /** A member without orders sees the start-shopping panel instead of the list; it leads to the main screen. */
    @Test
    fun noOrdersShowsStartShopping() {
        val list = openList(newMember())
        assertTrue(AppRun.waitFor { list.findViewById<View>(R.id.pnlStartShopping).isShown })
        assertTrue(!list.findViewById<View>(R.id.rvUserOrders).isShown)
        list.findViewById<View>(R.id.btnStartShopping).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    /**
     * The seeded order (the server's first) is delivered, so its items are returned (the easy cancel screen in return mode):
     * the return asks for an address first, and one added in the address editor shows in the list to choose from.
     */
    @Test
    fun returningAnItemShowsRefundAndChangesState() {
        val (detail, _) = openDetail("NW00005001")
        assertTrue(AppRun.waitFor { detail.findViewById<View>(R.id.pnlEasyReturn)?.isShown == true })
        detail.findViewById<View>(R.id.pnlEasyReturn).performClick()
        val cancel = AppRun.follow(detail) as ComponentActivity
        assertEquals(OrderCancelActivity::class.java, cancel.javaClass)
        val vm = ViewModelProvider(cancel)[EasyCancelViewModel::class.java]
        assertTrue(AppRun.waitFor { vm.uiState.value.content.isNotEmpty() })
        val items = vm.uiState.value.content.size
        vm.setIntent(OrderCancelIntent.CheckOrderToBeCanceled(vm.uiState.value.content[0]))
        tap("Bedeni uymadı")
        assertTrue(AppRun.waitFor { vm.uiState.value.amountsToBeRefunded != null })
        vm.setIntent(OrderCancelIntent.ClickCancelOrders)
        assertTrue(AppRun.waitFor { vm.dialogState.value.addressList != null })
        val addresses = vm.dialogState.value.addressList!!.size
        AppRun.waitFor(1000) { false }
        compose.onNodeWithText("Yeni Adres Ekle").performClick() // the return address, added in the address editor
        val request = shadowOf(cancel).nextStartedActivityForResult
        val editor = AppRun.launch(EditAddressActivity::class.java, request.intent)
        assertTrue(AppRun.waitFor { editor.findViewById<EditText>(R.id.etAddressName) != null })
        editor.findViewById<EditText>(R.id.etAddressName).setText("Depo")
        editor.findViewById<EditText>(R.id.etAddressDesc).setText("Sanayi Sitesi No:12")
        for (id in listOf(R.id.actCity, R.id.actDistrict, R.id.actTown)) {
            val field = editor.findViewById<AutoCompleteTextView>(id)
            assertTrue(AppRun.waitFor { (field.adapter?.count ?: 0) > 0 })
            field.onItemClickListener.onItemClick(ListView(editor).apply { adapter = field.adapter }, null, 0, 0)
        }
        editor.findViewById<View>(R.id.btnSaveAddress).performClick()
        // the saved dialog, not a loading one shown before it
        assertTrue(AppRun.waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btnPositive) != null } == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        assertTrue(editor.isFinishing)
        shadowOf(cancel).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertTrue(AppRun.waitFor { vm.dialogState.value.addressList?.size == addresses + 1 })
        vm.setIntent(OrderCancelIntent.SelectAddress(vm.dialogState.value.addressList!!.first { it.addressDescription == "Depo" }))
        vm.setIntent(OrderCancelIntent.ClickCancelOrders)
        tap("Evet")
        assertTrue(AppRun.texts(cancel).toString(), AppRun.waitFor { "İade talebiniz başarıyla oluşturuldu." in AppRun.texts(cancel) })
        println("Return success shows: " + AppRun.texts(cancel))
        assertTrue("İade Edilecek Tutar" in AppRun.texts(cancel))
        val again = ViewModelProvider(AppRun.launch(OrderCancelActivity::class.java, cancel.intent))[EasyCancelViewModel::class.java]
        assertTrue(AppRun.waitFor { again.uiState.value.content.size == items - 1 })
    }

    /** A return address with a long title still shows its edit button in the list to choose from: tapping it opens that address in the editor. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
    fun longReturnAddressCanBeEdited() {
        val title = "Annemlerin Bahçelievler'deki yazlık evi"
        RestControllerFactory.getInstance().userFactory.insertAddress(user.getGUID(), title, "Ayşe Yılmaz", "Çınar Sok. No:5 D:2",
            "ayse@example.com", "5551234567", "1", "34", "3401", "340101", null, null, null).execute()
        val (detail, _) = openDetail("NW00005001")
        // the return button of the section still delivered (a section being returned, after the other case, hides its own)
        fun returnButton(v: View): View? = if (v.id == R.id.pnlEasyReturn && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { returnButton(g.getChildAt(it)) } }
        assertTrue(AppRun.waitFor { returnButton(detail.window.decorView) != null })
        returnButton(detail.window.decorView)!!.performClick()
        val cancel = AppRun.follow(detail) as ComponentActivity
        val vm = ViewModelProvider(cancel)[EasyCancelViewModel::class.java]
        assertTrue(AppRun.waitFor { vm.uiState.value.content.isNotEmpty() })
        vm.setIntent(OrderCancelIntent.CheckOrderToBeCanceled(vm.uiState.value.content[0]))
        tap("Bedeni uymadı")
        assertTrue(AppRun.waitFor { vm.uiState.value.amountsToBeRefunded != null })
        vm.setIntent(OrderCancelIntent.ClickCancelOrders)
        assertTrue(AppRun.waitFor { vm.dialogState.value.addressList != null })
        AppRun.waitFor(1000) { false } // the sheet opening
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText(" - Ayşe Yılmaz", substring = true))).performScrollToNode(hasText("$title - Ayşe Yılmaz"))
        compose.onNodeWithText("$title - Ayşe Yılmaz").onChildren().filterToOne(hasClickAction()).performClick() // the edit button
        val editor = shadowOf(cancel).nextStartedActivityForResult.intent
        assertEquals(EditAddressActivity::class.java.name, editor.component!!.className)
        assertEquals(title, editor.getParcelableExtra<Address>("address")!!.addressDescription)
    }

    /** A pending order's only item cancelled: the refund (shipping included, nothing being left) shows, and the order is cancelled. */
    @Test
    fun cancellingAnItemShowsRefundAndCancelsOrder() {
        val (detail, _) = openDetail(placeOrder())
        assertTrue(AppRun.waitFor { detail.findViewById<View>(R.id.pnlEasyCancel)?.isShown == true })
        detail.findViewById<View>(R.id.pnlEasyCancel).performClick()
        val cancel = AppRun.follow(detail) as ComponentActivity
        val vm = ViewModelProvider(cancel)[EasyCancelViewModel::class.java]
        assertTrue(AppRun.waitFor { vm.uiState.value.content.size == 1 })
        vm.setIntent(OrderCancelIntent.CheckOrderToBeCanceled(vm.uiState.value.content[0]))
        tap("Vazgeçtim")
        assertTrue(AppRun.waitFor { vm.uiState.value.amountsToBeRefunded != null })
        vm.setIntent(OrderCancelIntent.ClickCancelOrders)
        tap("Evet")
        assertTrue(AppRun.texts(cancel).toString(), AppRun.waitFor { "İşleminiz başarıyla tamamlandı." in AppRun.texts(cancel) })
        println("Cancel success shows: " + AppRun.texts(cancel))
        assertTrue(AppRun.texts(cancel).toString(), "Vazgeçtim" in AppRun.texts(cancel).joinToString())
        val again = AppRun.launch(OrderDetailV2Activity::class.java, detail.intent)
        assertTrue(AppRun.texts(again).toString(), AppRun.waitFor { "İptal Edildi" in AppRun.texts(again) })
    }
}
