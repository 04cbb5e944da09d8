package mobi.ixlato.network.v2.data.model.response.sharedlist

/**
 * RecommenderName is the only nullable field here, so readers of this model must handle its
 * absence.
 */
data class SharedListResponseModel(
    val Guid: String,
    val IsPersonnel: Boolean,
    val ProductListItems: List<ProductItems>,
    val ProductRecommendationUrl: String,
    val RecommenderName: String?
)
