/*
 * Gson builds one ordered product variant from JSON, with its price, quantity, size, color,
 * gift-package flag and links; ItemSectionDetail holds a list of these.
 */
package mobi.ixlato.network.v1.model.userorder

import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null in Kotlin, yet Gson fills them by reflection.
 */
data class GroupedOrderItem(
    @SerializedName("Color")
    val color: String,
    @SerializedName("HasGiftPackage")
    val hasGiftPackage: Boolean,
    @SerializedName("ImageUrl")
    val imageUrl: String,
    @SerializedName("Price")
    val price: Price,
    @SerializedName("ProductId")
    val productId: Int,
    @SerializedName("ProductUrl")
    val productUrl: String,
    @SerializedName("Quantity")
    val quantity: Int,
    @SerializedName("Size")
    val size: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("VariantExternalSystemCode")
    val variantExternalSystemCode: String
)
