/*
 * Runs an OTP verification flow as a Compose navigation graph and returns its outcome to the
 * activity that launched it. onCreate reads the launch extras, throws if no verification type is
 * given, and passes the values to OtpViewModel through init before any UI is built. The verify
 * screen is the start destination. The account update screen is opened from it and writes the
 * user's choices back into the same view model. Each callback that ends the flow goes through
 * closeRelatedScreen, which sets a result code and optional data, then finishes.
 */
package mobi.ixlato.network.v2.presentation.otp

import android.app.Activity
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
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.otp.accountupdate.accountUpdateScreen
import mobi.ixlato.network.v2.presentation.otp.accountupdate.navigateToAccountUpdate
import mobi.ixlato.network.v2.presentation.otp.verification.otpVerifyScreen
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class OtpActivity : Hilt_OtpActivity() {
    /**
     * Scoped to the activity, so both navigation destinations share this one instance and its
     * state.
     */
    private val viewModel by viewModels<OtpViewModel>()

    /**
     * Extra keys that callers use when starting this activity. OTP_VERIFICATION_TYPE is required;
     * every other extra has a default.
     */
    companion object{
        const val OTP_VERIFICATION_TYPE = "otpVerificationType"
        const val PHONE = "phone"
        const val PASSWORD_REFRESH_TOKEN = "passwordRefreshToken"
        const val REGISTER_ID = "registerId"
        const val EMAIL = "registerEmail"
        const val OTP_TYPE = "otpType"
        const val USEMDMMAIL = "usemdmmail"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            if (it.containsKey(OTP_VERIFICATION_TYPE)) {
                // The key is known to exist here, but a null value still yields "Undefined". That
                // value is rejected just below, as is an explicit "Undefined" string.
                val otpVerificationType = it.getString(OTP_VERIFICATION_TYPE, "Undefined")
                val phone = it.getString(PHONE, null)
                val passwordRefreshToken = it.getString(PASSWORD_REFRESH_TOKEN, null)
                val registerId = it.getString(REGISTER_ID, null)
                val email = it.getString(EMAIL, null)
                // Without an OTP_TYPE extra the flow treats the request as "PhoneOtp". Without
                // USEMDMMAIL it uses false.
                val otpType = it.getString(OTP_TYPE, "PhoneOtp")
                val useMdmMail = it.getBoolean(USEMDMMAIL, false)

                if (otpVerificationType == "Undefined") {
                    throw Exception("Undefined otp type please check passing otp_type")
                }

                // Runs before setContent, so the view model is filled before the graph reads
                // values such as verificationType.
                viewModel.init(
                    otpVerificationType,
                    phone,
                    email,
                    registerId,
                    passwordRefreshToken,
                    otpType,
                    useMdmMail
                )
            } else {
                throw Exception("Undefined otp type please check passing otp_type")
            }
        } ?: throw Exception("Undefined otp type please check passing otp_type")

        setContent {
            NetworkAndroidTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                    val navCtrl = rememberNavController()

                    // Every launch starts on "otp_verify_route". The account update destination is
                    // reached only through navigateToAccountUpdate.
                    NavHost(navController = navCtrl, "otp_verify_route") {
                        otpVerifyScreen(
                            viewModel = viewModel,
                            destinationToAccountUpdate = {
                                navCtrl.navigateToAccountUpdate()
                            },
                            closeSuccessResultCallback = {
                                closeRelatedScreen(Activity.RESULT_CANCELED)
                            },
                            giftCardSuccessCallback = { otpType, verifyResponse ->
                                if( otpType == "GiftCard" ) {
                                    // For "GiftCard" the verify response goes back as JSON under
                                    // "verifyResponse" with RESULT_OK. Any other type finishes
                                    // with RESULT_OK and no data.
                                    val returnIntent = Intent().apply {
                                        putExtra("verifyResponse", Gson().toJson(verifyResponse))
                                    }
                                    closeRelatedScreen(returnIntent = returnIntent)
                                } else {
                                    closeRelatedScreen()
                                }
                            },
                            closeAnimationCallback = {
                                closeRelatedScreen()
                            },
                            closeLoginSuccessResultCallback = { email ->
                                val returnIntent = Intent().apply {
                                    // The caller receives RESULT_OK, the result type "LoginFail"
                                    // and the email from this flow.
                                    putExtra("RegisterResultType", "LoginFail")
                                    putExtra("emailFromOtp", email)
                                }
                                closeRelatedScreen(returnIntent = returnIntent)
                            },
                            closeFailResultCallback = {
                                closeRelatedScreen(Activity.RESULT_CANCELED)
                            },
                            closeRegisterSuccessResultCallback = { registerCompleteResponseModel ->
                                val returnIntent = Intent().apply {
                                    // The caller receives RESULT_OK, the result type
                                    // "LoginSuccess" and the register response as JSON. The caller
                                    // must parse it with the matching model.
                                    putExtra("RegisterResultType", "LoginSuccess")
                                    putExtra("registerCompleteResult", Gson().toJson(registerCompleteResponseModel))
                                }
                                closeRelatedScreen(returnIntent = returnIntent)
                            }
                        )
                        // isLogin is computed from the view model when this destination is
                        // registered. registerCallback pops back to the verify screen first, then
                        // stores the chosen account values through setNewAccount.
                        accountUpdateScreen(
                            isLogin = viewModel.verificationType == "Login",
                            navigateToBack = {
                                navCtrl.popBackStack()
                            },
                            closeResultCancelCallback = {
                                closeRelatedScreen(Activity.RESULT_CANCELED)
                            },
                            registerCallback = { value, firstOption, secondOption ->
                                navCtrl.popBackStack()
                                viewModel.setNewAccount(value, firstOption, secondOption)
                            },
                            startActivityWithUrlCallback = { pairs ->
                                NavigationHelper.getInstance().startGeneralWebViewActivity(
                                    this@OtpActivity,
                                    pairs.first,
                                    pairs.second
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * With no arguments the result is RESULT_OK with no data intent.
     */
    private fun closeRelatedScreen(result: Int = Activity.RESULT_OK, returnIntent: Intent? = null) {
        lifecycleScope.launch {
            // setResult and finish run only after this 250 ms wait on lifecycleScope. If the
            // activity is destroyed during the wait, the coroutine is cancelled and no result is
            // set.
            delay(250)
            setResult(result, returnIntent)
            finish()
        }
    }
}
