package mobi.ixlato.network.v1.model.onlineGMC.response

import mobi.ixlato.network.v1.model.VisibleAttribute

data class RecommendationItemDetailResponseModel(
    val ActualPrice: Double? = null,
    val AttributeList: List<VisibleAttribute>? = null,
    val DiscountRate: Int? = null,
    val DisplayName: String? = null,
    val ExternalSystemCode: String? = null,
    val MediaList: List<Media>? = null,
    val StrikeThroughPrice: Double? = null,
    val VariantList: List<Variant>? = null
)
