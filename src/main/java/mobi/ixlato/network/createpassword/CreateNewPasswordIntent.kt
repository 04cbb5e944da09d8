/*
 * The one action the password-reset screen sends to its view model.
 */
package mobi.ixlato.network.createpassword

sealed class CreateNewPasswordIntent {
    data class ResetPassword(val passwordRefreshToken: String,
                             val password: String,
                             val confirmPassword: String) : CreateNewPasswordIntent()
}
