/*
 * Wraps one recommender's response: its Guid, name and item list, each a nullable var left null
 * when the JSON omits it.
 */
package mobi.ixlato.network.v1.model.onlineGMC.response

import com.google.gson.annotations.SerializedName

data class RecommendedContainerResponseModel(
    @SerializedName("Guid") var guid: String? = null,
    @SerializedName("RecommenderName") var recommenderName: String? = null,
    @SerializedName("ProductRecommendationItems") var productRecommendationItems: List<RecommendationItemResponseModel>? = null)
