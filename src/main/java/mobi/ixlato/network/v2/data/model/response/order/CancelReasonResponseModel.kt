/*
 * Gson decodes one selectable cancellation reason: an id paired with its display text.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName

data class CancelReasonResponseModel(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("ReasonText")
    val reasonText: String,
)
