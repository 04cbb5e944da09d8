/*
 * Lists the UI states for login and password reset; the repository writes every state except Init.
 */
package mobi.ixlato.network.v1.login

import mobi.ixlato.network.v1.model.Response.LoginResponse
import mobi.ixlato.network.v1.model.User

sealed class LoginRegisterState {
    object Init : LoginRegisterState()
    object Loading : LoginRegisterState()
    /**
     * Holds the converted user, two flags set from the reply's deeplink, and the action model's
     * refresh token.
     */
    data class Login(
        val user: User?,
        val needOtpLogin: Boolean,
        val needOtpAnonymous: Boolean,
        val refreshToken: String?,
    ) : LoginRegisterState()

    data class Error(val error: String?) : LoginRegisterState()
    data class ForgotPassword(val data: String?) : LoginRegisterState()
    /**
     * Holds the whole reply so the observer can read its exception for code 4001.
     */
    data class LoginError(val response: LoginResponse?) : LoginRegisterState()
}
