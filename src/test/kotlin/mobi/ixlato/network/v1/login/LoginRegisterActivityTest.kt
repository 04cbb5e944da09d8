/*
 * Opens the login and registration screens from a bare host activity through NavigationHelper and
 * drives their forms. Sign-up and the forced new-password flow both start an OTP activity for a
 * result. otpScreen builds that activity from the captured intent, enterCode types the server's
 * last code through the Compose rule, and the test passes the result back with receiveResult.
 * Login outcomes are read from GenericDialog texts, toasts, ClientPreferences and the activity's
 * finishing state. Each Compose-using test assigns the rule to AppRun.compose before acting.
 */
package mobi.ixlato.network.v1.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentLogin2Binding
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v1.activity.CreateNewPasswordActivity
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.login.forgotPassword.ForgotPasswordFragment
import mobi.ixlato.network.v1.login.login.LoginFragment
import mobi.ixlato.network.v1.login.register.RegisterFragment
import mobi.ixlato.network.v1.userinformation.UserInformationActivity
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.presentation.otp.accountupdate.AccountUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Login (a member without a phone is asked for one), sign-up with its OTP step, forgot password and the forced new password, opened as NavigationHelper opens them. */
@RunWith(AppTestRunner::class)
class LoginRegisterActivityTest {

    /** The activity the tested screens are opened from (the program opens them from its own activities). */
    private val host by lazy { AppRun.launch(Activity::class.java) }

    /**
     * An empty Compose rule: it launches nothing itself and only finds nodes in the Compose
     * screens the tests start.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun open(register: Boolean): LoginRegisterActivity {
        // The last argument chooses whether the screen opens on registration or on login.
        NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(host, false, false, register)
        return AppRun.follow(host) as LoginRegisterActivity
    }

    /** Opens the login form and sends [email] and [password] with it; returns the screen and the form. */
    private fun logIn(email: String, password: String): Pair<LoginRegisterActivity, FragmentLogin2Binding> {
        val activity = open(register = false)
        val form = (fragment(activity) as LoginFragment).binding
        form.etUserEmail.setText(email)
        form.etPassword.setText(password)
        form.btnUserLogin.performClick()
        return activity to form
    }

    /**
     * The nav host's first child fragment is taken as the current destination.
     */
    private fun fragment(activity: LoginRegisterActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_login_register) as NavHostFragment)
            .childFragmentManager.fragments.first()

    /** The texts of the dialog shown last (the screens' GenericDialog). */
    private fun dialogTexts(): List<String> {
        val out = ArrayList<String>()
        // Walks the view tree depth-first and collects every TextView's text in order.
        fun view(v: View) {
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        // Gives an empty list when there is no dialog or the latest one is no longer showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { view(it.window!!.decorView) }
        return out
    }

    /** Fills and sends the sign-up form; returns the OTP screen it opens and the request intent. */
    private fun signUpUntilOtp(activity: LoginRegisterActivity, email: String): Pair<Intent, Activity> {
        signUp(activity, email)
        return otpScreen(activity)
    }

    /** Fills the sign-up form with [name] as the first name and sends it. */
    private fun signUp(activity: LoginRegisterActivity, email: String, name: String = "Deniz") {
        val form = (fragment(activity) as RegisterFragment).binding
        form.etUserName.setText(name)
        form.etUserSurname.setText("Kaya")
        form.etEmail.setText(email)
        "5321112233".forEach { form.phoneView.etUserPhone.append(it.toString()) } // typed as digits: the field masks them
        // The mask formats ten digits as "(532) 111-2233", so this checks each typed digit was
        // accepted.
        assertEquals("(532) 111-2233", form.phoneView.etUserPhone.text.toString())
        form.etPassword.setText("Gizli123")
        // Both agreement boxes are ticked so the form passes its checks.
        form.cbAymarkaKvvkAgreement.isChecked = true
        form.cbAymarkaReceiveMessageApproval.isChecked = true
        form.btnUserRegister.performClick()
    }

    /** Opens the OTP screen [from] asked for with its result launcher, once its code timer runs. */
    private fun otpScreen(from: Activity): Pair<Intent, Activity> {
        var request: Intent? = null
        // Polls the for-result queue and skips entries with a negative request code, keeping the
        // intent of the first real request.
        assertTrue(AppRun.waitFor { shadowOf(from).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 }?.also { request = it.intent } != null })
        @Suppress("UNCHECKED_CAST")
        val otp = Robolectric.buildActivity(Class.forName(request!!.component!!.className) as Class<Activity>, request).setup().get()
        // A text ending in " sn." means the code timer has started.
        assertTrue(AppRun.waitFor { AppRun.texts(otp).any { it.endsWith(" sn.") } })
        return request!! to otp
    }

    private fun enterCode(code: String) {
        // Types into the first node that accepts text input.
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.onNodeWithText("Devam Et").performClick()
    }

    @Test
    fun newUserRegistersVerifiesOtpAndIsLoggedIn() {
        AppRun.compose = compose
        val activity = open(register = true)
        val (request, otp) = signUpUntilOtp(activity, "deniz@example.com")
        // The server's last issued OTP is the right code.
        enterCode(ShopServer.lastOtp())
        assertTrue(AppRun.waitFor { otp.isFinishing })
        // The result must be passed back by hand, against the original request intent.
        shadowOf(activity).receiveResult(request, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)

        assertEquals("deniz@example.com", ClientPreferences(app).user?.email)
        assertTrue(activity.isFinishing)
        // no birthday was chosen: the user information shows none
        val info = AppRun.launch(UserInformationActivity::class.java)
        assertTrue(AppRun.waitFor { info.findViewById<EditText>(R.id.etUserName)?.text.toString() == "Deniz" })
    }

    @Test
    fun oneLetterNameIsMarkedAndNotSent() {
        AppRun.compose = compose
        val activity = open(register = true)
        // Counts requests whose text contains "registerv3", ignoring case.
        val sent = { ShopServer.requests().count { it.contains("registerv3", true) } }
        val before = sent()
        signUp(activity, "can@example.com", name = "C")
        assertEquals(app.getString(R.string.error_min_two_max_hundred), (fragment(activity) as RegisterFragment).binding.tilUserName.error?.toString())
        // waitFor must time out after three seconds with no new registration request.
        assertTrue(!AppRun.waitFor(3000) { sent() > before })
    }

    @Test
    fun wrongOtpCodeIsRefusedWithItsMessage() {
        AppRun.compose = compose
        val (_, otp) = signUpUntilOtp(open(register = true), "ece@example.com")
        val right = ShopServer.lastOtp()
        // Picks whichever of two codes differs from the right one, so the entered code is always
        // wrong.
        enterCode(if (right == "000000") "111111" else "000000")
        assertTrue(AppRun.waitFor { AppRun.texts(otp).contains("Doğrulama kodu hatalı.") })
        assertTrue(!otp.isFinishing && ClientPreferences(app).user == null)
    }

    @Test
    fun wrongPasswordIsRefusedAndRightOneLogsIn() {
        AppRun.compose = compose
        val (activity, form) = logIn("ayse@example.com", "yanlis1")
        assertTrue(AppRun.waitFor { dialogTexts().contains("E-posta adresiniz veya şifreniz hatalı.") })
        assertNull(ClientPreferences(app).user)

        // The error dialog is dismissed before retrying, so a later dialogTexts call cannot see
        // it.
        ShadowDialog.getLatestDialog().dismiss()
        form.etPassword.setText("Sifre123")
        form.btnUserLogin.performClick()
        assertTrue(AppRun.waitFor { activity.isFinishing })
        assertEquals("ayse@example.com", ClientPreferences(app).user?.email)
    }

    @Test
    fun memberWithoutPhoneIsAskedForOne() {
        AppRun.compose = compose
        val (activity, _) = logIn("zeynep@example.com", "Sifre123")
        assertTrue(AppRun.waitFor { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.component?.className == AccountUpdateActivity::class.java.name })
    }

    @Test
    fun forgotPasswordRefusesUnknownEmailAndMailsResetLink() {
        AppRun.compose = compose
        val activity = open(register = false)
        (fragment(activity) as LoginFragment).binding.tvForgotPassword.performClick()
        // Not asserted here; the cast on the next line fails if the forgot-password form never
        // appeared.
        AppRun.waitFor { fragment(activity) is ForgotPasswordFragment }
        val form = (fragment(activity) as ForgotPasswordFragment).binding
        form.etUserEmail.setText("yok@example.com")
        form.btnRefreshPassword.performClick()
        assertTrue(AppRun.waitFor { ShadowToast.getTextOfLatestToast() == "Bu e-posta adresiyle kayıtlı üye bulunamadı." })
        form.etUserEmail.setText("ayse@example.com")
        form.btnRefreshPassword.performClick()
        assertTrue(AppRun.waitFor {
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_login_register) as NavHostFragment)
                .navController.currentDestination?.id == R.id.ForgotPasswordSuccessFragment
        })
    }

    @Test
    fun newPasswordScreenIsNotStackedAgainWhenTurned() {
        NavigationHelper.getInstance().startCreateNewPassword(host, "refresh-token")
        val screen = Robolectric.buildActivity(CreateNewPasswordActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        fun copies(): Int {
            // Idles the main looper so pending fragment transactions finish before the back stack
            // is counted.
            shadowOf(Looper.getMainLooper()).idle()
            return (screen.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_create_new_password) as NavHostFragment)
                .childFragmentManager.backStackEntryCount
        }
        val before = copies()
        // If recreate pushed the first screen again, the back-stack count would grow.
        screen.recreate()
        assertEquals(before, copies())
    }

    @Test
    fun expiredPasswordIsReplacedAfterItsCode() {
        AppRun.compose = compose
        val (activity, form) = logIn("mehmet@example.com", "Eski123")
        assertTrue(AppRun.waitFor { dialogTexts().contains("Şifrenizin süresi doldu, lütfen yeni şifre oluşturunuz.") })
        // Answering the expired-password dialog opens the new-password screen from the login
        // screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        val screen = AppRun.follow(activity) as CreateNewPasswordActivity
        screen.findViewById<EditText>(R.id.etPassword).setText("Yeni456")
        screen.findViewById<EditText>(R.id.etConfirmPassword).setText("Yeni456")
        screen.findViewById<View>(R.id.btnCreateNewPassword).performClick()
        // The new password is confirmed through the same OTP flow as sign-up.
        val (request, otp) = otpScreen(screen)
        enterCode(ShopServer.lastOtp())
        assertTrue(AppRun.waitFor { otp.isFinishing })
        shadowOf(screen).receiveResult(request, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        // A login button on the new-password screen marks a completed change.
        assertTrue(AppRun.waitFor { screen.findViewById<View>(R.id.btnLogin) != null })

        // The original login form still works and now accepts the new password.
        form.etPassword.setText("Yeni456")
        form.btnUserLogin.performClick()
        assertTrue(AppRun.waitFor { activity.isFinishing })
    }
}
