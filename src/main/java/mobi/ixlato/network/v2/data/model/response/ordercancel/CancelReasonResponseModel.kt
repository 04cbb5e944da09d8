/*
 * Carries one cancellation reason, an integer Id paired with its text, as Gson reads it from JSON.
 */
package mobi.ixlato.network.v2.data.model.response.ordercancel

import com.google.gson.annotations.SerializedName

data class CancelReasonResponseModel(@SerializedName("Id") val id: Int,
                                     @SerializedName("ReasonText") val reasonText: String)
