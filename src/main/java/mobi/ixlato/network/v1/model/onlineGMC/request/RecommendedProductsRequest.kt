/*
 * One product entry in that request body; Gson writes each nullable field under its capitalised
 * JSON key, including null values only if configured to.
 */
package mobi.ixlato.network.v1.model.onlineGMC.request

import com.google.gson.annotations.SerializedName

data class RecommendedProductsRequest(
    @field:SerializedName("ProductId")
    var productId: String?,
    @field:SerializedName("VariantId")
    var variantId: Int?,
    @field:SerializedName("ProductRecommendationItemId")
    var productItemID: String?
)
