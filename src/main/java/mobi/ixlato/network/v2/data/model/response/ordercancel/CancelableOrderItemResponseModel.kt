/*
 * Gson maps the response's OrderItems array into this list of cancelable order items.
 */
package mobi.ixlato.network.v2.data.model.response.ordercancel

import com.google.gson.annotations.SerializedName

data class CancelableOrderItemResponseModel(
    @SerializedName("OrderItems")
    val cancelableOrderItemModels: List<CancelableOrderItemModel>
)
