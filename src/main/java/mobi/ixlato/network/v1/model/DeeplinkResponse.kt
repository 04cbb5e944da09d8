/*
 * Carries a required page type and untyped, nullable parameters, read from JSON keys PageType and
 * Parameters.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

data class DeeplinkResponse(
    @SerializedName("PageType")
    val pageType: String,
    @SerializedName("Parameters")
    val parameters: Any?,

    )
