/*
 * Requests a recovery through the user REST service. It then opens the recovery screen from a bare
 * host activity, passing ShopServer's last issued value as the link's token. After the new
 * password is entered twice and confirmed, the test logs in through REST with the old password and
 * then the new one.
 */
package mobi.ixlato.network.v2.presentation.password.forgotpassword

import android.app.Activity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.LoginRequest
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Password recovery from the mailed link: a new password is set, and only it logs in afterwards. */
@RunWith(AppTestRunner::class)
class ForgotPasswordActivityTest {

    /** The activity the tested screens are opened from (the program opens them from its own activities). */
    private val host by lazy { AppRun.launch(Activity::class.java) }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * This is a getter, so each use asks RestControllerFactory for the current service.
     */
    private val users get() = RestControllerFactory.getInstance().userFactory

    /**
     * Calls the login service directly, not through any screen; body()!! fails the test if the
     * body is empty.
     */
    private fun login(password: String) =
        users.loginUser(LoginRequest().apply { setEmail("ayse@example.com"); setPassword(password) }).execute().body()!!

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun recoveryLinkSetsNewPassword() {
        AppRun.compose = compose
        // Makes ShopServer issue the recovery value that lastOtp then returns.
        users.forgotPasswordService("ayse@example.com").execute()
        NavigationHelper.getInstance().startForgotPassword(host, ShopServer.lastOtp())
        AppRun.follow(host)
        assertTrue(AppRun.waitFor { shown("Yeni Şifre Oluştur") })
        // The two editable fields are the new password and its repeat, and both get the same
        // value.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Yenisi99")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Yenisi99")
        // The click action tells the button apart from the title with the same text that was
        // waited for above.
        compose.onNode(hasText("Yeni Şifre Oluştur") and hasClickAction()).performScrollTo().performClick()
        assertTrue(AppRun.waitFor { shown("Tebrikler!") })

        assertTrue(!login("Sifre123").success)
        assertTrue(login("Yenisi99").success)
    }
}
