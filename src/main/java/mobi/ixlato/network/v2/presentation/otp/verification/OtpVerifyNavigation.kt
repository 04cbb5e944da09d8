/*
 * Registers an OTP verification destination in a Compose navigation graph and provides a way to
 * navigate to it, both keyed by one shared route string. The caller supplies a view model and
 * outcome callbacks, which the destination hands unchanged to OtpVerifyRoute whenever it is
 * composed.
 */
package mobi.ixlato.network.v2.presentation.otp.verification

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v2.data.model.response.register.RegisterCompleteResponseModel
import mobi.ixlato.network.v2.presentation.otp.v1.OtpViewModel

/**
 * The route carries no arguments, so the screen gets its data only through the supplied view model
 * and callbacks.
 */
const val otpVerifyNavigationRoute = "otp_verify_route"

fun NavController.navigateToOtpVerify(
    builder: NavOptionsBuilder.() -> Unit
) {
    // navOptions turns the caller's lambda into NavOptions, so back stack behaviour such as
    // popping is decided at each call site.
    navigate(otpVerifyNavigationRoute, navOptions(builder))
}

fun NavGraphBuilder.otpVerifyScreen(
    viewModel: OtpViewModel,
    editClick: () -> Unit,
    cancelVerify: () -> Unit,
    verifySuccess: (String, GiftCartVerifyOTPResponseModel?, User?, String?) -> Unit,
    skipVerify: () -> Unit,
    loginFail: (String) -> Unit,
    registerCompleteFail: () -> Unit,
    loginSuccess: (RegisterCompleteResponseModel?) -> Unit
) {
    // The viewModel passed in here is captured and reused by every composition of this
    // destination, not created per back stack entry.
    composable(
        route = otpVerifyNavigationRoute
    ) {
        OtpVerifyRoute(
            viewModel = viewModel,
            editClick = editClick,
            cancelVerify = cancelVerify,
            verifySuccess = verifySuccess,
            skipVerify = skipVerify,
            loginFail = loginFail,
            registerCompleteFail = registerCompleteFail,
            loginSuccess = loginSuccess
        )
    }
}
