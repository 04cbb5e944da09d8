package mobi.ixlato.network.v2.presentation.profile

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.v1.login.LoginRegisterIntent
import mobi.ixlato.network.v1.login.LoginRegisterState
import mobi.ixlato.network.v1.login.LoginRegisterViewModel
import mobi.ixlato.network.v1.model.LoginRequest
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.presentation.main.MainViewModel

/** Test helper: the start from the launcher, the login as LoginFragment does it, and the account tab. */
object AccountRun {

    /** Starts the app, logs in as [email] through the login screen's view model (storing the user as LoginFragment.setUser does) and opens the account tab. */
    fun loggedIn(compose: ComposeTestRule, email: String = "ayse@example.com"): ComponentActivity {
        AppRun.compose = compose
        val main = AppRun.follow(AppRun.launcher()) as ComponentActivity
        val vm = ViewModelProvider(main)[LoginRegisterViewModel::class.java]
        vm.dispatchIntent(LoginRegisterIntent.Login(LoginRequest().apply { this.email = email; password = "Sifre123" }))
        check(AppRun.waitFor { vm.loginRegisterLiveData.value is LoginRegisterState.Login }) { "login: ${vm.loginRegisterLiveData.value}" }
        ClientPreferences(main).setUser((vm.loginRegisterLiveData.value as LoginRegisterState.Login).user)
        check(AppRun.waitFor { ViewModelProvider(main)[MainViewModel::class.java].isUserLogin.value })
        compose.onNodeWithText("Hesabım").performClick()
        check(AppRun.waitFor { AppRun.texts(main).contains("Siparişlerim") }) { AppRun.texts(main).joinToString() }
        return main
    }

    /** Clicks the account menu's [item]. */
    fun open(compose: ComposeTestRule, item: String) = compose.onNodeWithText(item).performScrollTo().performClick()
}
