package mobi.ixlato.network.v2.presentation.sizereminder

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The size reminder, opened by tapping an out-of-stock size on the product page. */
@RunWith(AppTestRunner::class)
class SizeReminderTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun outOfStockSizeSetsAReminder() {
        ProductDetailTest.login()
        val (_, pd) = ProductDetailTest.open(compose, 1001)
        // adding with no size opens the size sheet; its 38 is out of stock
        compose.onAllNodesWithText("Sepete Ekle").onLast().performClick()
        assertTrue(AppRun.waitFor { compose.onAllNodesWithText("Beden Seçiniz").fetchSemanticsNodes().size > 1 })
        compose.onAllNodesWithText("38").onLast().performClick()
        val reminder = AppRun.follow(pd) as SizeReminderActivity
        assertEquals(10013, reminder.intent.getIntExtra(SizeReminderActivity.SELECTED_SIZE_ID, -1))
        val vm = ViewModelProvider(reminder as ComponentActivity)[SizeReminderViewModel::class.java]
        assertTrue(AppRun.waitFor { vm.uiState.value.selectedItemId == 10013 })
        if (vm.uiState.value.isAgreementVisible) vm.checkUncheckCb()
        compose.onNodeWithText("Haber Ver").performClick()
        assertTrue(AppRun.waitFor { reminder.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(reminder).resultCode)
        assertTrue(ShopServer.requests().any { it.contains("productreminder", true) && it.contains("10013") })
    }
}
