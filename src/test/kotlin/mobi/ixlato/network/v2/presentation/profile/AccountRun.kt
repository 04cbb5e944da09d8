package mobi.ixlato.network.v2.presentation.profile

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.v1.login.LoginRegisterIntent
import mobi.ixlato.network.v1.login.LoginRegisterState
import mobi.ixlato.network.v1.login.LoginRegisterViewModel
import mobi.ixlato.network.v1.model.LoginRequest
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v2.presentation.main.MainViewModel
import java.net.HttpURLConnection
import java.net.URL

/** Test helper: a new member's sign-up, the start from the launcher, the login as LoginFragment does it, and the account tab. */
object AccountRun {

    /** A new member [email] with [cellPhone], signed up at the stand-in with its own code (as the sign-up screens do). */
    fun signUp(email: String, cellPhone: String) {
        fun post(path: String, body: String) = (URL(ShopServer.baseUrl() + "mobile2/mbUserV2/" + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject
        }
        val guid = post("RegisterV3", """{"email":"$email","password":"Sifre123","firstName":"Deniz","lastName":"Kaya","cellPhone":"$cellPhone","birthday":"1995-03-02"}""")
            .getAsJsonObject("Result")["OtpGuid"].asString
        post("OtpCreateV2", """{"id":"$guid"}""")
        post("OtpVerifyV2", """{"id":"$guid","password":"${ShopServer.lastOtp()}"}""")
        post("RegisterCompleteV2", """{"otpGuid":"$guid"}""")
    }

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
