/*
 * Carries a recommendation URL and its Guid; only recommenderName is declared nullable, for a null
 * or absent RecommenderName.
 */
package mobi.ixlato.network.v2.data.model.response.productrecommendation

import com.google.gson.annotations.SerializedName

data class ProductRecommendationResponseModel(
    @SerializedName("Guid")
    val guid: String,
    @SerializedName("ProductRecommendationUrl")
    val productRecommendationUrl: String,
    @SerializedName("RecommenderName")
    val recommenderName: String?
)
