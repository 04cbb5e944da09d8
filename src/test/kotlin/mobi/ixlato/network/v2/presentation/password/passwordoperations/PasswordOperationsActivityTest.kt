/*
 * Stores a logged-in user in ClientPreferences by logging in through REST, without the login
 * screen. It then opens the password screen from a bare host activity. The same three field
 * handles serve both attempts: the wrong current password raises an error dialog, and after it
 * closes only the current field is replaced before the second update. A final pair of REST logins
 * checks which password works.
 */
package mobi.ixlato.network.v2.presentation.password.passwordoperations

import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.LoginRequest
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.ClientPreferences
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Change password from the account: a wrong current password is refused, the right one changes it. */
@RunWith(AppTestRunner::class)
class PasswordOperationsActivityTest {

    /** The activity the tested screens are opened from (the program opens them from its own activities). */
    private val host by lazy { AppRun.launch(Activity::class.java) }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The application context for ClientPreferences, looked up on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val users get() = RestControllerFactory.getInstance().userFactory

    private fun login(password: String) =
        users.loginUser(LoginRequest().apply { setEmail("ayse@example.com"); setPassword(password) }).execute().body()!!

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun wrongCurrentPasswordIsRefusedRightOneChangesIt() {
        AppRun.compose = compose
        // The login result is turned into a User by writing it to JSON and reading it back.
        ClientPreferences(app).setUser(Gson().fromJson(Gson().toJson(login("Sifre123").result), User::class.java))
        NavigationHelper.getInstance().startPasswordOperationsActivity(host)
        AppRun.follow(host)
        assertTrue(AppRun.waitFor { shown("Güncelle") })
        // The fields in order are the current password, the new password and the new password
        // again.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("yanlis1")
        fields[1].performTextInput("Degisti7")
        fields[2].performTextInput("Degisti7")
        compose.onNodeWithText("Güncelle").performScrollTo().performClick()
        assertTrue(AppRun.waitFor { shown("Mevcut şifreniz hatalı.") })

        compose.onNodeWithText("TAMAM").performClick()
        // Replacement swaps the wrong text out, while both new-password fields keep Degisti7.
        fields[0].performTextReplacement("Sifre123")
        compose.onNodeWithText("Güncelle").performScrollTo().performClick()
        assertTrue(AppRun.waitFor { shown("Şifreniz güncellenmiştir.") })
        // Both checks sit in one assert: the old password now fails and the new one succeeds.
        assertTrue(!login("Sifre123").success && login("Degisti7").success)
    }
}
