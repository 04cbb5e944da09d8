/*
 * Tests the size reminder in two ways. In the first, a logged-in user taps out-of-stock size 38 in
 * the product page's size sheet; the reminder screen must then finish with RESULT_OK and the shop
 * server must have received a reminder request for that size. In the second, the screen is started
 * directly with its extras. That test takes the view model before an activity recreation and reads
 * the same reference afterwards, so it checks that the chosen size is still held after the
 * rebuild.
 */
package mobi.ixlato.network.v2.presentation.sizereminder

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        // Waits until more than one node reads "Beden Seçiniz". The size sheet adds such a node
        // next to any that the page already shows.
        assertTrue(AppRun.waitFor { compose.onAllNodesWithText("Beden Seçiniz").fetchSemanticsNodes().size > 1 })
        // onLast picks the most recent "38", which the test takes to be the one in the open sheet.
        compose.onAllNodesWithText("38").onLast().performClick()
        val reminder = AppRun.follow(pd) as SizeReminderActivity
        // Size 38 must reach the reminder as size id 10013. The -1 is returned only when the extra
        // is missing.
        assertEquals(10013, reminder.intent.getIntExtra(SizeReminderActivity.SELECTED_SIZE_ID, -1))
        val vm = ViewModelProvider(reminder as ComponentActivity)[SizeReminderViewModel::class.java]
        assertTrue(AppRun.waitFor { vm.uiState.value.selectedItemId == 10013 })
        if (vm.uiState.value.isAgreementVisible) vm.checkUncheckCb()
        compose.onNodeWithText("Haber Ver").performClick()
        assertTrue(AppRun.waitFor { reminder.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(reminder).resultCode)
        // The match on "productreminder" ignores case, and the same request must also carry the
        // size id 10013.
        assertTrue(ShopServer.requests().any { it.contains("productreminder", true) && it.contains("10013") })
    }

    @Test
    fun chosenSizeSurvivesRotation() {
        AppRun.compose = compose
        val intent = Intent(ApplicationProvider.getApplicationContext(), SizeReminderActivity::class.java)
            .putExtra(SizeReminderActivity.PRODUCT_ID, 1001)
            .putExtra(SizeReminderActivity.SELECTED_SIZE_ID, 10013)
        // setup() takes the activity through create, start and resume, so the screen loads as it
        // would when launched.
        val screen = Robolectric.buildActivity(SizeReminderActivity::class.java, intent).setup()
        val vm = ViewModelProvider(screen.get() as ComponentActivity)[SizeReminderViewModel::class.java]
        assertTrue(AppRun.waitFor { vm.uiState.value.selectedItemId == 10013 })
        // recreate() destroys and rebuilds the activity the way a configuration change does.
        screen.recreate()
        // A condition that never holds makes waitFor use up its whole limit. This gives the
        // rebuilt screen time to reset the selection, if it were going to, before the check below.
        AppRun.waitFor(1000) { false }
        assertEquals(10013, vm.uiState.value.selectedItemId)
    }
}
