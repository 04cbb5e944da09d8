package mobi.ixlato.network.v1.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.R
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.login.forgotPassword.ForgotPasswordFragment
import mobi.ixlato.network.v1.login.login.LoginFragment
import mobi.ixlato.network.v1.login.register.RegisterFragment
import mobi.ixlato.network.v1.utils.ClientPreferences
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

/** Login and forgot password, opened as NavigationHelper opens them. */
@RunWith(AppTestRunner::class)
class LoginRegisterActivityTest {

    /** The screen the job is opened from (the program opens these from its own activities). */
    private val host by lazy { AppRun.launch(Activity::class.java) }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun open(register: Boolean): LoginRegisterActivity {
        NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(host, false, false, register)
        return AppRun.follow(host) as LoginRegisterActivity
    }

    private fun fragment(activity: LoginRegisterActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_login_register) as NavHostFragment)
            .childFragmentManager.fragments.first()

    /** The texts of the dialog shown last (the screens' GenericDialog). */
    private fun dialogTexts(): List<String> {
        val out = ArrayList<String>()
        fun view(v: View) {
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { view(it.window!!.decorView) }
        return out
    }

    @Test
    fun wrongPasswordIsRefusedAndRightOneLogsIn() {
        val activity = open(register = false)
        val form = (fragment(activity) as LoginFragment).binding
        form.etUserEmail.setText("ayse@example.com")
        form.etPassword.setText("yanlis1")
        form.btnUserLogin.performClick()
        assertTrue(AppRun.waitFor { dialogTexts().contains("E-posta adresiniz veya şifreniz hatalı.") })
        assertNull(ClientPreferences(app).user)

        ShadowDialog.getLatestDialog().dismiss()
        form.etPassword.setText("Sifre123")
        form.btnUserLogin.performClick()
        assertTrue(AppRun.waitFor { activity.isFinishing })
        assertEquals("ayse@example.com", ClientPreferences(app).user?.email)
    }

    @Test
    fun forgotPasswordRefusesUnknownEmailAndMailsResetLink() {
        val activity = open(register = false)
        (fragment(activity) as LoginFragment).binding.tvForgotPassword.performClick()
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
}
