/*
 * Runs a one-time-password flow inside a single activity. It reads the verification type and
 * configuration from the launching intent and initialises the view model before any UI is built.
 * It then builds a Compose navigation graph with a verification screen and an account-update
 * screen. Both screens get the same OtpViewModelV2 instance, so they share its state. Each path
 * that closes the flow goes through closeRelatedScreen, which reports a result code, with an
 * optional data intent, to the caller and then finishes.
 */
package mobi.ixlato.network.v2.presentation.otp.v2

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.gson.Gson
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.otp.accountupdate.AccountUpdateRoute
import mobi.ixlato.network.v2.presentation.otp.accountupdate.navigateToAccountUpdate
import mobi.ixlato.network.v2.presentation.otp.data.model.OtpConfigurationModel
import mobi.ixlato.network.v2.presentation.otp.verification.OtpVerifyRouteV2
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class OtpActivityV2 : Hilt_OtpActivityV2() {

    /**
     * Intent extra keys that callers must use when launching this activity.
     */
    companion object {
        const val OTP_VERIFICATION_TYPE = "otpVerificationType"
        const val OTP_INFO = "otpInfo"
    }

    /**
     * Scoped to this activity, so the same instance outlives recompositions and is handed to both
     * navigation destinations below.
     */
    val viewModel: OtpViewModelV2 by viewModels<OtpViewModelV2>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launch without the verification-type extra is treated as a programming error and crashes
        // the activity before any content is set.
        if (intent.extras != null && intent.extras!!.containsKey(OTP_VERIFICATION_TYPE)) {
            val otpVerificationType =
                intent.extras?.getString(OTP_VERIFICATION_TYPE, "Undefined")
            // API 33 and later use the typed getter; older versions use the untyped call with a
            // safe cast, which yields null for a value of the wrong type.
            val otpConfigurationModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        OTP_INFO,
                        OtpConfigurationModel::class.java
                    )
                } else {
                    intent.getSerializableExtra(OTP_INFO) as? OtpConfigurationModel
                }
            // Both non-null assertions throw if the type or the configuration extra is missing.
            // Initialisation must finish here, before setContent, because the screens read from
            // the view model.
            viewModel.init(otpVerificationType!!, otpConfigurationModel!!)
        } else throw Exception("Undefined otp type please check passing otp_type")

        setContent {
            NetworkAndroidTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    val navController = rememberNavController()
                    // The verification screen is the start destination, so the account-update
                    // screen is only reached through editClick.
                    NavHost(navController = navController, "otp_verify_route") {
                        composable("otp_verify_route") {
                            OtpVerifyRouteV2(
                                viewModel,
                                editClick = {
                                    navController.navigateToAccountUpdate()
                                },
                                cancelVerify = {
                                    closeRelatedScreen(RESULT_CANCELED)
                                },
                                verifySuccess = {
                                    closeRelatedScreen()
                                },
                                skipVerify = {
                                    closeRelatedScreen()
                                },
                                updateUserInformationSuccess = {
                                    closeRelatedScreen()
                                },
                                loginFail = {
                                    val result = Intent()
                                    result.putExtra("RegisterResultType", "LoginFail")
                                    result.putExtra("emailFromOtp", it)
                                    closeRelatedScreen(returnIntent = result)

                                },
                                {
                                    // This unnamed callback also cancels the flow, with
                                    // RESULT_CANCELED and no data intent.
                                    closeRelatedScreen(RESULT_CANCELED)
                                },
                                loginSuccess = {

                                    val result = Intent()
                                    result.putExtra("RegisterResultType", "LoginSuccess")
                                    result.putExtra("registerCompleteResult", Gson().toJson(it))
                                    closeRelatedScreen(returnIntent = result)

                                }
                            )
                        }
                        // Each transition lasts 500 ms. Forward navigation slides in from the
                        // start edge and fades the old screen out. Popping back slides the update
                        // screen out toward the end edge.
                        composable(
                            "account_update_route",
                            enterTransition = {
                                slideIntoContainer(
                                    AnimatedContentTransitionScope.SlideDirection.Start,
                                    animationSpec = tween(500)
                                )
                            },
                            exitTransition = {
                                fadeOut(animationSpec = tween(500))
                            },
                            popEnterTransition = {
                                slideIntoContainer(
                                    AnimatedContentTransitionScope.SlideDirection.End,
                                    animationSpec = tween(500)
                                )
                            },
                            popExitTransition = {
                                slideOutOfContainer(
                                    AnimatedContentTransitionScope.SlideDirection.End,
                                    animationSpec = tween(500)
                                ) + fadeOut(animationSpec = tween(500))
                            }
                        ) {
                            // The update screen can return to verification by popping the back
                            // stack, or cancel the whole flow.
                            AccountUpdateRoute(
                                viewModel,
                                onBackClick = {
                                    navController.popBackStack()
                                },
                                onCloseClick = {
                                    closeRelatedScreen(RESULT_CANCELED)
                                },
                                agreementClick = {
                                    NavigationHelper.getInstance().startGeneralWebViewActivity(this@OtpActivityV2, it?.first, it?.second)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * With the defaults, this reports RESULT_OK with no data. loginFail and loginSuccess pass a
     * data intent whose "RegisterResultType" extra is "LoginFail" or "LoginSuccess". The success
     * intent also carries a Gson JSON string of the callback value.
     */
    private fun closeRelatedScreen(resultCode: Int = RESULT_OK, returnIntent: Intent? = null) {
        // Because this runs in lifecycleScope, if the activity is destroyed during the delay, the
        // coroutine is cancelled and no result is set.
        lifecycleScope.launch {
            delay(250)
            // The result must be set before finish() so that it is delivered to the calling
            // activity.
            setResult(resultCode, returnIntent)
            finish()
        }
    }
}
