/*
 * Holds a web view URL and a validation value read from JSON key c.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordParameters(
    val webViewUrl: String?,
    @SerializedName("c")
    val emailValidationGuid: String?
)
