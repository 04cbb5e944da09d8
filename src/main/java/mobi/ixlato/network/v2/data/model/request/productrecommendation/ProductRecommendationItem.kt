/*
 * One product reference in a recommendation request, carrying product and variant ids, an external
 * system code and a barcode.
 */
package mobi.ixlato.network.v2.data.model.request.productrecommendation

import com.google.gson.annotations.SerializedName

data class ProductRecommendationItem(
    @SerializedName("ProductId")
    val productId: Int,
    @SerializedName("VariantId")
    val variantId: Int,
    @SerializedName("ExternalSystemCode")
    val externalSystemCode: String,
    @SerializedName("Barcode")
    val barcode: String
)
