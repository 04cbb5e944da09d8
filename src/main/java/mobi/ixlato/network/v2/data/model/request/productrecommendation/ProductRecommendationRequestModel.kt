/*
 * Request body wrapping a list of ProductRecommendationItem entries under a single capitalized
 * JSON key.
 */
package mobi.ixlato.network.v2.data.model.request.productrecommendation

import com.google.gson.annotations.SerializedName

data class ProductRecommendationRequestModel(
    @SerializedName("ProductRecommendationItems")
    val productRecommendationItems: List<ProductRecommendationItem>
)
