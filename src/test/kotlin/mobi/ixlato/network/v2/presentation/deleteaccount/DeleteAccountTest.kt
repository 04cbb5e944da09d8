/*
 * One test goes through the screens and the other calls DeleteAccountViewModel directly. The first
 * signs up and logs in a fresh account, then follows the view-based user information screen to the
 * delete screen. It confirms with the code and passes the code screen's result back by hand. The
 * second puts ShopServer into maintenance and reads the failure message from the view model's
 * uiState.
 */
package mobi.ixlato.network.v2.presentation.deleteaccount

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.R
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity
import mobi.ixlato.network.v2.presentation.otp.v1.OtpViewModel
import mobi.ixlato.network.v2.presentation.profile.AccountRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Deleting the account (from the user information screen): the code confirms it, the account is gone and the user logged out. */
@RunWith(AppTestRunner::class)
class DeleteAccountTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun accountIsDeletedAfterCode() {
        // A new account is signed up so the deletion acts on this account.
        AccountRun.signUp("deniz.kaya@example.com", "5559876543")
        val main = AccountRun.loggedIn(compose, "deniz.kaya@example.com")
        AccountRun.open(compose, "Kullanıcı Bilgilerim")
        val info = AppRun.follow(main)
        // The isShown == true check also covers a view that is still null while the layout is
        // being set up.
        assertTrue(AppRun.waitFor { info.findViewById<View>(R.id.btnDeleteUser)?.isShown == true })
        info.findViewById<View>(R.id.btnDeleteUser).performClick()
        val delete = AppRun.follow(info)
        assertEquals(DeleteAccountActivity::class.java, delete.javaClass)
        compose.onNode(hasText("Hesabımı Sil") and hasClickAction()).performClick()

        assertTrue(AppRun.waitFor { shadowOf(delete).peekNextStartedActivity() != null })
        val forOtp = shadowOf(delete).nextStartedActivity
        // The code issued before this screen opened is remembered. Waiting for a different one
        // makes the verify below use the code sent for this deletion.
        val before = ShopServer.lastOtp()
        val otp = Robolectric.buildActivity(OtpActivity::class.java, forOtp).setup().get()
        assertTrue(AppRun.waitFor { ShopServer.lastOtp() != before })
        ViewModelProvider(otp)[OtpViewModel::class.java].performVerify(ShopServer.lastOtp())
        assertTrue(AppRun.waitFor { otp.isFinishing })
        shadowOf(delete).receiveResult(forOtp, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        // The screen's texts are the failure message, so a timeout shows what was on screen.
        assertTrue(AppRun.texts(delete).toString(), AppRun.waitFor { AppRun.texts(delete).contains("Hesabınız Silindi") })
        // Deletion also logs the user out, so the stored user is cleared.
        assertTrue(AppRun.waitFor { ClientPreferences(delete).user == null })
        assertNull(ClientPreferences(delete).user)
    }

    /** The guest-token call after the deletion fails: the screen's state carries the server's message. */
    @Test
    fun failedLogoutAfterDeletionKeepsTheMessage() {
        // The view model only needs an owner, so it is taken from the main screen rather than a
        // delete screen.
        val main = AppRun.follow(AppRun.launcher()) as ComponentActivity
        val vm = ViewModelProvider(main)[DeleteAccountViewModel::class.java]
        ShopServer.setMaintenance(true)
        try {
            vm.logoutUser()
            // The wait's result is not asserted; if no message arrives, the assertEquals below
            // fails.
            AppRun.waitFor(5000) { vm.uiState.value.errorMessage != null }
        } finally {
            ShopServer.setMaintenance(false)
        }
        assertEquals("Sitemiz bakımdadır, kısa süre sonra tekrar deneyiniz.", vm.uiState.value.errorMessage)
    }
}
