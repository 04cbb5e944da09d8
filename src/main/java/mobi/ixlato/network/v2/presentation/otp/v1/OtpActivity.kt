/*
 * Hosts a one-time-password flow in a Compose navigation graph and sends the outcome back to the
 * launching screen as an activity result. onCreate reads the launch extras, rejects a missing
 * verification type, and hands everything to the shared OtpViewModel before building the UI. Two
 * screens, verification and account update, share that view model. Every exit path goes through
 * closeRelatedScreen, which attaches a result code and optional JSON or string extras, then
 * finishes.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.otp.accountupdate.accountUpdateScreen
import mobi.ixlato.network.v2.presentation.otp.accountupdate.navigateToAccountUpdate
import mobi.ixlato.network.v2.presentation.otp.verification.otpVerifyScreen
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class OtpActivity : Hilt_OtpActivity() {
    /**
     * Scoped to this activity, so the verification and account-update destinations read and change
     * the same instance.
     */
    private val viewModel: OtpViewModel by viewModels()

    /**
     * Intent extra keys that callers use to configure the flow; OTP_VERIFICATION_TYPE is required,
     * the rest are optional.
     */
    companion object {
        const val PASSWORD_REFRESH_TOKEN = "passwordRefreshToken"
        const val OTP_VERIFICATION_TYPE = "otpVerificationType"
        const val PHONE = "phone"
        const val EMAIL = "registerEmail"
        const val OTP_TYPE = "otpType"
        const val ORDER_CODE = "orderCode"
        const val REGISTERED_GUEST = "isRegisteredGuest"
        const val CARD_NUMBER = "cardNumber"
        const val CVV = "cvv"
        const val AYMARKA_APPROVED = "isAymarkaApproved"
        const val BEYMEN_APPROVED = "isBeymenApproved"
    }

    /**
     * Kept as a field because closeRelatedScreen reads it later to replace whatever result code
     * was requested.
     */
    private var isRegisteredGuest : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        // Fails fast with a crash when no extras arrive or the verification type key is absent.
        if (extras == null || !extras.containsKey(OTP_VERIFICATION_TYPE)) {
            throw Exception("Undefined otp type please check passing otp_type")
        }

        // getString with a default also returns "Undefined" when the key is present but mapped to
        // null, so that case is rejected by the check below.
        val otpType = extras.getString(OTP_VERIFICATION_TYPE, "Undefined")
        val phone = extras.getString(PHONE, null)
        val isAymarkaApproved = extras.getBoolean(AYMARKA_APPROVED, false)
        val isBeymenApproved = extras.getBoolean(BEYMEN_APPROVED, false)
        val passwordRefreshToken = extras.getString(PASSWORD_REFRESH_TOKEN, null)
        val registerEmail = extras.getString(EMAIL, null)
        // Falls back to "PhoneOtp" when the caller does not choose a second OTP type.
        val secondOtpType = extras.getString(OTP_TYPE, "PhoneOtp")
        val orderCode = extras.getString(ORDER_CODE, null)
        isRegisteredGuest = extras.getBoolean(REGISTERED_GUEST, false)
        // No default here, so a missing card number or CVV reaches the view model as null.
        val cardNumber = extras.getString(CARD_NUMBER)
        val cvv = extras.getString(CVV)

        if (otpType == "Undefined") {
            throw Exception("Undefined otp type please check passing otp_type")
        }

        // Runs before setContent so the first composition already sees the configured view model.
        viewModel.init(otpType, phone, registerEmail, passwordRefreshToken, secondOtpType, isAymarkaApproved, isBeymenApproved, orderCode, cardNumber, cvv)

        setContent {
            NetworkAndroidTheme {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // Remembered so recomposition keeps the same back stack.
                    val navController = rememberNavController()
                    // The start destination must be a route registered inside this graph, or the
                    // NavHost cannot open.
                    NavHost(
                        navController = navController,
                        startDestination = "otp_verify_route",
                    ) {
                        // Each callback maps a verification outcome to a result code and payload
                        // for the caller.
                        otpVerifyScreen(
                            viewModel = viewModel,
                            editClick = {
                                navController.navigateToAccountUpdate()
                            },
                            cancelVerify = {
                                closeRelatedScreen(RESULT_CANCELED)
                            },
                            verifySuccess = { otpType, verifyResponse, loginResponse, token ->
                                if(otpType == "GiftCard") {
                                     // GiftCard success returns the verify response serialized to
                                     // JSON under "verifyResponse"; any type not matched below
                                     // returns RESULT_OK with no data.
                                     closeRelatedScreen(returnIntent = Intent().apply {
                                        putExtra("verifyResponse", Gson().toJson(verifyResponse))
                                    })
                                }
                                else if(otpType == "Anonymous") {
                                    // Anonymous success returns the login response as JSON under
                                    // "loginResponse".
                                    closeRelatedScreen(returnIntent = Intent().apply {
                                        putExtra("loginResponse", Gson().toJson(loginResponse))
                                    })
                                }
                                else if(otpType == "GuestOrderQuery") {
                                    // GuestOrderQuery success returns the raw token string.
                                    closeRelatedScreen(returnIntent = Intent().apply {
                                        putExtra("token", token)
                                    })
                                }
                                else closeRelatedScreen()
                            },
                            skipVerify = {
                                closeRelatedScreen()
                            },
                            loginFail = {
                                closeRelatedScreen(returnIntent = Intent().apply{
                                    // Login failure still finishes with RESULT_OK; the caller
                                    // tells it apart by RegisterResultType and receives the email
                                    // in "emailFromOtp".
                                    putExtra("RegisterResultType","LoginFail")
                                    putExtra("emailFromOtp", it)
                                })
                            },
                            registerCompleteFail = {
                                closeRelatedScreen(RESULT_CANCELED)
                            }
                        ) {
                            // This trailing lambda fills the last parameter of otpVerifyScreen and
                            // returns the completed registration as JSON.
                            closeRelatedScreen(returnIntent = Intent().apply{
                                putExtra("RegisterResultType","LoginSuccess")
                                putExtra("registerCompleteResult", Gson().toJson(it))
                            })
                        }
                        // Login and NetPoints show the agreement section; only NetPoints also gets
                        // the cards header image and its own title, while other types pass null
                        // for both.
                        val onLogin = viewModel.verificationType == "Login" || viewModel.verificationType == "NetPoints"
                        val imageId = if (viewModel.verificationType == "NetPoints") R.drawable.cards else null
                        val titleId = if (viewModel.verificationType == "NetPoints") R.string.net_points_title else null

                        accountUpdateScreen(
                            showAgreement = onLogin,
                            onBackClick = {
                                navController.popBackStack()
                            },
                            onCloseClick = {
                                closeRelatedScreen(RESULT_CANCELED)
                            },
                            onUpdateClick = { cannotChangeEmail, isExtraEmailNew, isExtraPhoneNew ->
                                navController.popBackStack()
                                viewModel.setNewAccount(cannotChangeEmail, isExtraEmailNew, isExtraPhoneNew)
                            },
                            agreementClick = {
                                NavigationHelper.getInstance().startGeneralWebViewActivity(this@OtpActivity, it?.first, it?.second)
                            },
                            headerImage = imageId,
                            title = titleId
                        )
                    }
                }
            }
        }
    }

    /**
     * With no arguments it finishes with RESULT_OK and no data intent.
     */
    private fun closeRelatedScreen(
        resultCode : Int = RESULT_OK,
        returnIntent: Intent? = null
    ) {
        // Waits 250 ms in the lifecycle scope before finishing; if the activity is destroyed
        // first, the coroutine is cancelled and no result is set.
        lifecycleScope.launch {
            delay(250)

            // Registered guests always report result code 27
            setResult(if (isRegisteredGuest) 27 else resultCode, returnIntent)
            // Finishing delivers the result set above to the launching screen.
            finish()
        }
    }
}
