/*
 * Models one order line that appears in cancellation responses, read by Gson from capitalized JSON
 * keys. The price comes as a nested PriceModel object rather than a plain number.
 */
package mobi.ixlato.network.v2.data.model.response.ordercancel

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v2.data.model.response.common.PriceModel

/**
 * Only reason is nullable, so it may be null even when the other fields are set. The JSON key
 * Price maps to the property priceModel, not to a property named price.
 */
data class CancelableOrderItemModel(@SerializedName("Id") val id: Int,
                                    @SerializedName("ImageUrl") val imageUrl: String,
                                    @SerializedName("Title") val title: String,
                                    @SerializedName("Size") val size: String,
                                    @SerializedName("Color") val color: String,
                                    @SerializedName("Price") val priceModel: PriceModel,
                                    @SerializedName("Reason") val reason: String?,
                                    @SerializedName("HasGiftPackage") val hasGiftPackage: Boolean,
                                    @SerializedName("Quantity") val quantity: Int)
