/*
 * Error flag and message nested inside an update response, bound by Gson to HasError and
 * ErrorMessage.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

data class HopiUpdateResult(
        @SerializedName("HasError")
        var isHasError: Boolean? = null,
        @SerializedName("ErrorMessage")
        var errorMessage: String? = null
)
