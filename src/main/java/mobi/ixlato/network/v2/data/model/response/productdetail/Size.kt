/*
 * Describes one size variant in a product detail response, filled by Gson from the JSON keys named
 * in each SerializedName.
 */
package mobi.ixlato.network.v2.data.model.response.productdetail

import com.google.gson.annotations.SerializedName

/**
 * Gson skips this constructor, so a missing key can leave a non-null String field null.
 */
data class Size(
    @SerializedName("AttributeOptionId")
    val attributeOptionId: Int,
    @SerializedName("Barcode")
    val barcode: String,
    @SerializedName("NoStock")
    val noStock: Boolean,
    @SerializedName("Quantity")
    val quantity: Int,
    @SerializedName("ValueText")
    val valueText: String,
    @SerializedName("VariantExternalCode")
    val variantExternalCode: String,
    @SerializedName("VariantId")
    val variantId: Int
)
