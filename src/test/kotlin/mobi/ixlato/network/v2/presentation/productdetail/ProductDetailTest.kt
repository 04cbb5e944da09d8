package mobi.ixlato.network.v2.presentation.productdetail

import android.app.Activity
import android.app.Application
import android.os.Parcel
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.login.LoginRegisterActivity
import mobi.ixlato.network.v1.login.login.LoginFragment
import mobi.ixlato.network.v1.model.ProductDetailResult
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.presentation.home.HomeTest.Companion.start
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Product detail, opened from the main screen as NavigationHelper opens it, against the stand-in. */
@RunWith(AppTestRunner::class)
class ProductDetailTest {
    @get:Rule val compose = createEmptyComposeRule()

    companion object {
        /** Logs in as the seeded member through the login screen (it stores the user in ClientPreferences). */
        fun login() {
            val host = AppRun.launch(Activity::class.java)
            NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(host, false, false, false)
            val login = AppRun.follow(host) as LoginRegisterActivity
            val form = ((login.supportFragmentManager.findFragmentById(R.id.nav_host_login_register) as NavHostFragment)
                .childFragmentManager.fragments.first() as LoginFragment).binding
            form.etUserEmail.setText("ayse@example.com")
            form.etPassword.setText("Sifre123")
            form.btnUserLogin.performClick()
            assertTrue(AppRun.waitFor { ClientPreferences(login).user != null })
            skipStarted()
        }

        /** Drops the screens the application was asked to open so far (the test does not follow them). */
        fun skipStarted() {
            AppRun.waitFor(1000) { false }
            while (shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity != null) Unit
        }

        /** Starts the app from its launcher, opens [productId] from the main screen and waits for its basket button. */
        fun open(compose: ComposeTestRule, productId: Int): Pair<Activity, ComponentActivity> {
            AppRun.compose = compose
            val main = start()
            NavigationHelper.getInstance().startProductDetailActivity(main, productId, false)
            val pd = AppRun.follow(main) as ComponentActivity
            assertTrue(AppRun.texts(pd).joinToString(), AppRun.waitFor { AppRun.texts(pd).contains("Sepete Ekle") })
            skipStarted()
            return main to pd
        }
    }

    @Test
    fun productOpensWithImagesColoursSizesAndPrice() {
        val (_, pd) = open(compose, 1001)
        assertTrue(AppRun.texts(pd).containsAll(listOf("Yün Karışımlı Kruvaze Ceket", "4499.90 TL", "Siyah", "34", "42")))
        assertEquals(3, ViewModelProvider(pd)[ProductDetailViewModel::class.java].productUiState.value.productDetailModel!!.images.size)
    }

    @Test
    fun addingWithoutSizeAsksForOneTheChosenSizeFillsTheCartASoldOutOneIsRefused() {
        val (_, pd) = open(compose, 1001)
        val vm = ViewModelProvider(pd)[ProductDetailViewModel::class.java]
        compose.onAllNodesWithText("Sepete Ekle").onLast().performClick()
        assertTrue(AppRun.waitFor { vm.bottomSheetDialogState.value.bottomSheetType == BottomSheetType.SIZE_SELECTION })
        assertEquals(0, vm.productUiState.value.cartItemCount)
        // the size sheet (the last window) asks for a size; pick 36 there and add
        assertTrue(AppRun.waitFor { compose.onAllNodesWithText("Beden Seçiniz").fetchSemanticsNodes().size > 1 })
        compose.onAllNodesWithText("36").onLast().performClick()
        compose.onAllNodesWithText("Sepete Ekle").onLast().performClick()
        assertTrue(AppRun.waitFor { vm.productUiState.value.cartItemCount == 1 })
        vm.addToCart("10013") // 38 is sold out: the sheet shows the stand-in's refusal
        assertTrue(AppRun.waitFor { (vm.bottomSheetDialogState.value.bottomSheetData as? ProductDetailErrorOnBasketAdd)?.message == "Bu ürün tükendi." })
    }

    @Test
    fun installmentTableShowsEachPlansOwnTotal() {
        val (_, pd) = open(compose, 1001)
        // the row is in the product sheet, below the screen while the sheet is collapsed: tapped through its click action
        compose.onAllNodesWithText("Ödeme Seçenekleri").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // the stand-in's Maximum card charges interest from 6 installments: 817.48 TL a month, 4904.88 TL in all
        assertTrue(AppRun.texts(pd).joinToString(), AppRun.waitFor { AppRun.texts(pd).containsAll(listOf("817.48 TL", "4904.88 TL")) })
    }

    @Test
    fun favouriteAsksAGuestToLogIn() {
        val (_, pd) = open(compose, 1001)
        val vm = ViewModelProvider(pd)[ProductDetailViewModel::class.java]
        // the heart: the first 44x40 dp icon box at the images' top end, tapped at its centre as a finger would
        val iconBox = SemanticsMatcher("44x40 dp") { with(it.layoutInfo.density) { it.size == IntSize(44.dp.roundToPx(), 40.dp.roundToPx()) } }
        compose.onAllNodes(hasClickAction() and iconBox).onFirst().performClick()
        assertTrue(AppRun.waitFor { vm.bottomSheetDialogState.value.bottomSheetData == ProductDetailErrorOnFavoriteGuest })
    }

    @Test
    fun switchedOffDiscountBadgeStaysOffThroughAParcel() {
        val detail = ProductDetailResult().apply { discount = 15; discountBadgeEnabled = false }
        val parcel = Parcel.obtain()
        parcel.writeParcelable(detail, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<ProductDetailResult>(ProductDetailResult::class.java.classLoader)!!
        parcel.recycle()
        assertFalse(back.discountBadgeEnabled)
    }
}
