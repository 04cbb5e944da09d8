/*
 * Decodes one attribute entry from JSON with Gson, tying it to a product and a variant by their
 * IDs; every field is declared non-null.
 */
package mobi.ixlato.network.v2.data.model.response.favorite

import com.google.gson.annotations.SerializedName

data class VisibleAttribute(
    @SerializedName(value = "ProductID") val productID: Int,
    @SerializedName(value = "VariantID") val variantID: Int,
    @SerializedName(value = "ValueText") val valueText: String,
    @SerializedName(value = "CodeName") val codeName: String,
    @SerializedName(value = "DisplayName") val displayName: String,
    @SerializedName(value = "Quantity") val quantity: Int,
)
