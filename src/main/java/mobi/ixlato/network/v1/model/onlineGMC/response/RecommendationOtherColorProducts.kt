package mobi.ixlato.network.v1.model.onlineGMC.response

/**
 * NewDesignArea is typed Any, so its value has no fixed shape.
 */
data class RecommendationOtherColorProducts(
    val ColorAttribute: RecommendationVariantAttribute? = null,
    val FriendlyUri: String? = null,
    val Id: Int? = null,
    val NewDesignArea: Any? = null,
    val StoreId: Int? = null,
    val UpdateTime: String? = null
)
