/*
 * Holds string constants used as keys and values for registration and login outcomes, such as
 * result types, request and response extras and popup types. The class has no members besides its
 * companion constants, which are read as RegisterResult.NAME.
 */
package mobi.ixlato.network.v1.login.register

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class RegisterResult {
    /**
     * Companion constants are inlined at each call site, so changing a value needs the callers
     * recompiled.
     */
    companion object {
        const val RegisterResultType: String = "RegisterResultType"
        const val LoginSuccess: String = "LoginSuccess"
        const val LoginFail: String = "LoginFail"
        const val REGISTER_REQUEST: String = "registerRequest"
        const val REGISTER_ACTIVATION_MAIL: String = "registerActivationMail"
        const val VERIFY_RESPONSE: String = "verifyResponse"
        /**
         * USER and EMAIL have values that do not match their constant names, so search by the
         * string value when tracing them.
         */
        const val USER: String = "OtpUser"
        const val EMAIL: String = "emailFromOtp"
        const val LOGIN_AFTER_CHECKOUT: String = "loginAfterCheckout"

        const val RegisterCompleteFail: String = "RegisterCompleteFail"
        const val COMPLETE: String = "registerCompleteResult"

        const val REGISTER_POPUP_TYPE: String = "registerPopupType"

        const val POPUP_TYPE_WELLCOME: String = "registerPopupTypeWellCome"
        const val POPUP_TYPE_ACTIVATION_MAIL: String = "registerPopupTypeActivationMail"
    }
}
