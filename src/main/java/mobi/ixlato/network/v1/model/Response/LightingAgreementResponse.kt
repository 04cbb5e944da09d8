/*
 * Wraps the agreement text that the response returns in its Body field.
 */
package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.SerializedName

data class LightingAgreementResponse (
    @SerializedName("Body")
    val body:String? = null
)
