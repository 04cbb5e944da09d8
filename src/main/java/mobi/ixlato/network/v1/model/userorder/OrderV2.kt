/*
 * Describes one order in a user's order list, read by Gson from JSON keys such as OrderCode and
 * TotalAmount.
 */
package mobi.ixlato.network.v1.model.userorder

import com.google.gson.annotations.SerializedName

/**
 * totalOrderItemCount is read from its own JSON key and is not counted from orderItemImages, so
 * the two can differ.
 */
data class OrderV2(
    @SerializedName("CreateTime")
    val createTime: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("OrderCode")
    val orderCode: String,
    @SerializedName("OrderItemImages")
    val orderItemImages: List<String>,
    @SerializedName("OrderStatusCode")
    val orderStatusCode: String,
    @SerializedName("OrderStatusDisplayName")
    val orderStatusDisplayName: String,
    @SerializedName("TotalAmount")
    val totalAmount: Double,
    @SerializedName("TotalOrderItemCount")
    val totalOrderItemCount: Int
)
