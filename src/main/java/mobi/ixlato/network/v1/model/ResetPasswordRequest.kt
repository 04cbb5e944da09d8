/*
 * Holds a refresh token, a password and its confirmation, which Gson reads from the private fields
 * and writes under the PascalCase keys given.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson by default leaves null fields out of the JSON it writes.
 */
data class ResetPasswordRequest(
    @SerializedName("PasswordRefreshToken")
    private var passwordRefreshToken: String? = null,
    @SerializedName("Password")
    private val password: String? = null,
    @SerializedName("ConfirmPassword")
    private val confirmPassword: String? = null
)
