/*
 * Launches OrderTrackingActivity directly and submits the query twice through the same text
 * fields. The first query uses an unknown order number, and its error dialog is dismissed; the
 * second uses the seeded order. The screen then starts the code screen for a result. The test
 * builds that screen from the recorded intent, verifies with the code ShopServer issued for this
 * query, passes the result back and follows to the order detail.
 */
package mobi.ixlato.network.v2.presentation.order.track

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.lifecycle.ViewModelProvider
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v1.order.detail.v2.OrderDetailV2Activity
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity
import mobi.ixlato.network.v2.presentation.otp.v1.OtpViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Guest order tracking (opened as the login screen opens it): e-mail and order number, the code, then the order. */
@RunWith(AppTestRunner::class)
class OrderTrackingTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun query(email: String, code: String) {
        // The first two editable fields are the e-mail and the order number, in that order.
        val fields = compose.onAllNodes(hasSetTextAction())
        // The fields are cleared first because the second query reuses the inputs of the first.
        fields[0].performTextClearance(); fields[0].performTextInput(email)
        fields[1].performTextClearance(); fields[1].performTextInput(code)
        compose.onNodeWithText("Siparişinizi Görüntüleyin").performClick()
    }

    @Test
    fun guestTrackingFindsOrderByEmailAndNumber() {
        val code = "NW00005001" // the seeded order of ayse@example.com, the server's first
        val tracking = AppRun.launch(OrderTrackingActivity::class.java)
        query("ayse@example.com", "NW99999999")
        // The message is accepted from either the view texts or the Compose nodes.
        assertTrue(AppRun.waitFor { "Sipariş bulunamadı." in AppRun.texts(tracking) || compose.onAllNodesWithText("Sipariş bulunamadı.").fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText("TAMAM", ignoreCase = true).performClick()

        query("ayse@example.com", code)
        // This screen starts the code screen for a result, so the for-result record is the one
        // checked.
        assertTrue(AppRun.waitFor { shadowOf(tracking).peekNextStartedActivityForResult() != null })
        val forOtp = shadowOf(tracking).nextStartedActivityForResult
        assertEquals(code, forOtp.intent.getStringExtra("orderCode"))
        val before = ShopServer.lastOtp()
        val otp = Robolectric.buildActivity(OtpActivity::class.java, forOtp.intent).setup().get()
        // Waiting for a new, non-null code keeps an earlier code from being verified.
        assertTrue(AppRun.waitFor { ShopServer.lastOtp() != null && ShopServer.lastOtp() != before })
        ViewModelProvider(otp)[OtpViewModel::class.java].performVerify(ShopServer.lastOtp())
        assertTrue(AppRun.waitFor { otp.isFinishing })
        shadowOf(tracking).receiveResult(forOtp.intent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        val detail = AppRun.follow(tracking)
        assertEquals(OrderDetailV2Activity::class.java, detail.javaClass)
        // The texts go into the failure message; the detail screen must show the order code.
        assertTrue(AppRun.texts(detail).toString(), AppRun.waitFor { code in AppRun.texts(detail) })
    }
}
