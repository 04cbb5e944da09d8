/*
 * Gson request body that sends a nullable recommendation GUID together with the list of
 * recommended products being added.
 */
package mobi.ixlato.network.v1.model.onlineGMC.request

import com.google.gson.annotations.SerializedName

data class RecommendedAllAddedRequestModel(
    @field:SerializedName("ProductRecommendationGuid")
    var productRecommendationGuid: String?,
    @field:SerializedName("Products")
    var products: List<RecommendedProductsRequest>
)
