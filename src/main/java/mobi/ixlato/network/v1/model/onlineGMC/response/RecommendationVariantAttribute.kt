/*
 * Holds one variant attribute of a recommendation response, each PascalCase JSON key bound to a
 * camelCase property by @SerializedName.
 */
package mobi.ixlato.network.v1.model.onlineGMC.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON stays null and callers must
 * check it.
 */
data class RecommendationVariantAttribute(
        @SerializedName("CodeName")
        val codeName: String? = null,
        @SerializedName("CustomValueText")
        val customValueText: String? = null,
        @SerializedName("DisplayName")
        val displayName: String? = null,
        @SerializedName("Id")
        val id: Int? = null,
        @SerializedName("ProductId")
        val productId: Int? = null,
        @SerializedName("Quantity")
        val quantity: Int? = null,
        @SerializedName("ValueText")
        val valueText: String? = null,
        @SerializedName("VariantId")
        val variantId: Int? = null,
        @SerializedName("Style")
        val style: String? = null
)
