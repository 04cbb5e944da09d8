/*
 * Holds one size variant of a shop-the-look product as Gson reads it, with each property bound to
 * the capitalized JSON key named beside it.
 */
package mobi.ixlato.network.v2.data.model.response.shopthelook

import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by their SerializedName keys, so renaming a Kotlin property does not change
 * parsing.
 */
data class SizeVariantModel(
    @SerializedName("DisplayOrder")
    val displayOrder: Int,
    @SerializedName("OutOfStock")
    val outOfStock: Boolean,
    @SerializedName("ProductId")
    val productId: Int,
    @SerializedName("Size")
    val size: String,
    @SerializedName("StockGroupCode")
    val stockGroupCode: String,
    @SerializedName("StockQuantity")
    val stockQuantity: Int,
    @SerializedName("VariantId")
    val variantId: Int
)
