/*
 * Gson target for a shared product list: its guid, a personnel flag, the product items, a
 * recommendation URL and a recommender name.
 */
package mobi.ixlato.network.v2.data.model.response.sharedlist

import com.google.gson.annotations.SerializedName

/**
 * Only recommenderName is declared nullable; Gson can still leave a non-null property null when
 * its JSON key is absent.
 */
data class SharedListResponseModel(
    @SerializedName("Guid")
    val guid: String,
    @SerializedName("IsPersonnel")
    val isPersonnel: Boolean,
    @SerializedName("ProductListItems")
    val productListItems: List<ProductItems>,
    @SerializedName("ProductRecommendationUrl")
    val productRecommendationUrl: String,
    @SerializedName("RecommenderName")
    val recommenderName: String?
)
