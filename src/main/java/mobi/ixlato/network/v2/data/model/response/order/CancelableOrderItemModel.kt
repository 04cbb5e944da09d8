/*
 * Gson decodes one cancellable order line with its product details, price, quantity, gift package
 * flag and optional reason text.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v2.data.model.response.common.PriceModel

/**
 * Both the OrderDetail list of CancelOrderResponseModel and the OrderItems list of
 * CancelableOrderItemResponseModel use this type, so a change here alters both responses.
 */
data class CancelableOrderItemModel(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("ImageUrl")
    val imageUrl: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Size")
    val size: String,
    @SerializedName("Color")
    val color: String,
    @SerializedName("Price")
    val priceModel: PriceModel,
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("HasGiftPackage")
    val hasGiftPackage: Boolean,
    @SerializedName("Quantity")
    val quantity: Int,
)
