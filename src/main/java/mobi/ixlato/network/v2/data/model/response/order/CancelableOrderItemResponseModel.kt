/*
 * Gson unwraps the OrderItems array of a reply into a list of CancelableOrderItemModel entries.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName

data class CancelableOrderItemResponseModel(
    @SerializedName("OrderItems")
    val cancelableOrderItemModels: List<CancelableOrderItemModel>,
)
