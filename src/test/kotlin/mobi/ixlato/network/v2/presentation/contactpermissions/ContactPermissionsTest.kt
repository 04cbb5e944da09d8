/*
 * Logs in through AccountRun, opens the preferences from the account tab and finds the SMS switch
 * by its position. Saving starts the code screen instead of saving at once. The test builds that
 * screen from the recorded intent, verifies it with ShopServer's last code and hands the result
 * back to the main screen. It then checks both the confirmation text and the request that
 * ShopServer logged.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v2.presentation.otp.v2.OtpActivityV2
import mobi.ixlato.network.v2.presentation.otp.v2.OtpViewModelV2
import mobi.ixlato.network.v2.presentation.profile.AccountRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Communication preferences from the account tab: SMS turned off, confirmed with the code, saved. */
@RunWith(AppTestRunner::class)
class ContactPermissionsTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun smsPermissionChangeIsSavedAfterCode() {
        val main = AccountRun.loggedIn(compose)
        AccountRun.open(compose, "İletişim Tercihlerim")
        assertTrue(AppRun.waitFor { AppRun.texts(main).contains("SMS") })
        // the SMS row's switch: the clickable beside its title and explanation
        val row = compose.onNodeWithText("SMS").fetchSemanticsNode().boundsInRoot.top..compose.onNodeWithText("Kampanya ve yenilikler için SMS almak istiyorum.").fetchSemanticsNode().boundsInRoot.bottom
        // The first clickable node whose vertical centre lies in that span is taken as the switch.
        compose.onAllNodes(hasClickAction() and SemanticsMatcher("beside SMS") { it.boundsInRoot.center.y in row })[0].performClick()
        compose.onNodeWithText("Kaydet").performClick()

        assertTrue(AppRun.waitFor { shadowOf(main).peekNextStartedActivity() != null })
        val forOtp = shadowOf(main).nextStartedActivity
        assertEquals(OtpActivityV2::class.java.name, forOtp.component!!.className)
        val otp = Robolectric.buildActivity(OtpActivityV2::class.java, forOtp).setup().get()
        // The condition is never true, so this only lets up to 3000 ms of queued work run before
        // the code is read.
        AppRun.waitFor(3000) { false }
        ViewModelProvider(otp)[OtpViewModelV2::class.java].performVerify(ShopServer.lastOtp())
        assertTrue(AppRun.waitFor { otp.isFinishing })
        // Robolectric does not deliver activity results itself, so the code screen's result is
        // handed to main here.
        shadowOf(main).receiveResult(forOtp, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        assertTrue(AppRun.waitFor { compose.onAllNodesWithText("Tercihleriniz Kaydedildi").fetchSemanticsNodes().isNotEmpty() })
        // The match on the path ignores case; the JSON flag must appear exactly as false.
        assertTrue(ShopServer.requests().any { it.contains("contactpermissions ", true) && it.contains("\"IsSmsPermission\":false") })
    }
}
