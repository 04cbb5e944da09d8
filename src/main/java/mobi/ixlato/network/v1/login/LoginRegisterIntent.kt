/*
 * Sealed set of login-screen actions, each carrying the payload it needs: a login request, an
 * email, or a token.
 */
package mobi.ixlato.network.v1.login

import mobi.ixlato.network.v1.model.LoginRequest

sealed class LoginRegisterIntent {
    data class Login(val loginRequest: LoginRequest) : LoginRegisterIntent()
    data class ForgotPassword(
        val email: String,
    ) : LoginRegisterIntent()

    data class StartOtpAfterLogin(val token: String) : LoginRegisterIntent()
}
