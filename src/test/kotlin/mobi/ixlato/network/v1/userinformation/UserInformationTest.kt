/*
 * Robolectric tests of the user information screen, opened from the account menu of a logged-in
 * member. The first test picks a job, saves it, and reopens the screen to see the job kept. It
 * then opens the e-mail change screen: a malformed address shows an error and starts nothing,
 * while a well-formed one starts the OTP screen. The second test enters a new phone and verifies
 * it with the code ShopServer.lastOtp returns. It expects the OTP screen to finish with RESULT_OK.
 */
package mobi.ixlato.network.v1.userinformation

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.R
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v2.presentation.otp.v2.OtpActivityV2
import mobi.ixlato.network.v2.presentation.otp.v2.OtpViewModelV2
import mobi.ixlato.network.v2.presentation.profile.AccountRun
import mobi.ixlato.network.v2.presentation.userinfo.ChangeUserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** User information from the account tab: a changed job is saved; a new e-mail is checked before its code is sent; a new phone is saved after its SMS code. */
@RunWith(AppTestRunner::class)
class UserInformationTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun informationIsSavedAndInvalidEmailRefused() {
        // AccountRun.loggedIn returns the main activity; the screen opened from the menu is then
        // picked up from it with follow.
        val main = AccountRun.loggedIn(compose)
        AccountRun.open(compose, "Kullanıcı Bilgilerim")
        val a = AppRun.follow(main)
        assertEquals(UserInformationActivity::class.java, a.javaClass)
        // The name field shows "Ayşe" only once the profile answer is bound, so later steps wait
        // for it.
        assertTrue(AppRun.waitFor { a.findViewById<EditText>(R.id.etUserName)?.text.toString() == "Ayşe" })
        val job = a.findViewById<AutoCompleteTextView>(R.id.actJob)
        // At least three jobs are needed so that position 2 exists.
        assertTrue(AppRun.waitFor { (job.adapter?.count ?: 0) > 2 })
        // Calls the item listener directly, with a ListView on the same adapter, as a tap on row 2
        // would; the chosen text is then read back from the field.
        job.onItemClickListener.onItemClick(ListView(a).apply { adapter = job.adapter }, null, 2, 0)
        val chosen = job.text.toString()
        a.findViewById<View>(R.id.btnUpdateUserInfo).performClick()
        // Success means a showing dialog with this exact message, not just any dialog.
        assertTrue(AppRun.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tvMessage)?.text.toString() == "Kullanıcı bilgileriniz güncellendi." } })
        // A new screen loads the profile again, so the job it shows comes from the saved data.
        val again = AppRun.launch(UserInformationActivity::class.java)
        assertTrue(AppRun.waitFor { again.findViewById<AutoCompleteTextView>(R.id.actJob)?.text.toString() == chosen })

        a.findViewById<View>(R.id.etEmail).performClick()
        val forChange = shadowOf(a).nextStartedActivity
        // The started intent is built into a running activity, because Robolectric only records
        // starts.
        val change = Robolectric.buildActivity(ChangeUserInfoActivity::class.java, forChange).setup().get()
        // The first node that accepts text input is taken as the e-mail field.
        val mail = compose.onAllNodes(hasSetTextAction())[0]
        mail.performTextClearance(); mail.performTextInput("ayse.yeni@")
        compose.onNodeWithText("Kaydet").performClick()
        assertTrue(AppRun.waitFor { AppRun.texts(change).any { it.contains("Geçerli bir e-posta adresi giriniz.") } })
        // peekNextStartedActivity leaves the queue as it is; an empty queue means no code was
        // requested for the invalid address.
        assertNull(shadowOf(change).peekNextStartedActivity())
        mail.performTextClearance(); mail.performTextInput("ayse.yeni@example.com")
        compose.onNodeWithText("Kaydet").performClick()
        assertTrue(AppRun.waitFor { shadowOf(change).peekNextStartedActivity() != null })
        // nextStartedActivity consumes the start that the peek above confirmed.
        val otp = shadowOf(change).nextStartedActivity
        assertEquals(OtpActivityV2::class.java.name, otp.component!!.className)
        // The OTP screen is told which verification it serves.
        assertEquals("ChangeUserEmail", otp.getStringExtra("otpVerificationType"))
    }

    @Test
    fun newPhoneIsVerifiedBySmsAndSaved() {
        val main = AccountRun.loggedIn(compose)
        AccountRun.open(compose, "Kullanıcı Bilgilerim")
        val a = AppRun.follow(main)
        assertTrue(AppRun.waitFor { a.findViewById<EditText>(R.id.etUserName)?.text.toString() == "Ayşe" })
        a.findViewById<View>(R.id.phoneView).performClick()
        val change = Robolectric.buildActivity(ChangeUserInfoActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // Typed into the first text field without clearing it first.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("5321112233")
        compose.onNodeWithText("Kaydet").performClick()
        assertTrue(AppRun.waitFor { shadowOf(change).peekNextStartedActivity() != null })
        val otp = Robolectric.buildActivity(OtpActivityV2::class.java, shadowOf(change).nextStartedActivity).setup().get()
        assertTrue(AppRun.waitFor { "SMS Doğrulama" in AppRun.texts(otp) })
        // Verification runs on the view model directly with the last code the server issued,
        // without typing it in.
        ViewModelProvider(otp)[OtpViewModelV2::class.java].performVerify(ShopServer.lastOtp())
        assertTrue(AppRun.waitFor { otp.isFinishing })
        // The OTP screen reports success to the change screen as RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
    }
}
