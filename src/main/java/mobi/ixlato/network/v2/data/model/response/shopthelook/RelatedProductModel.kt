package mobi.ixlato.network.v2.data.model.response.shopthelook

/**
 * Only Discount, IsDiscountBadgeEnabled, ExternalSystemCodeContent and CategoryBreadCrumb are
 * nullable, so only those need null handling. The generated equals compares every field, including
 * both lists element by element and in order.
 */
data class RelatedProductModel(
    val ActualPrice: Double,
    val Description: String,
    val Discount: Int?,
    val IsDiscountBadgeEnabled: Boolean?,
    val DiscountLabelType: Int,
    val DisplayName: String,
    val ExternalSystemCode: String,
    val ExternalSystemCodeContent: String?,
    val FriendlyUri: String,
    val GenderCode: String,
    val HasDiscount: Boolean,
    val HasStock: Boolean,
    val HasSingleVariant: Boolean,
    val Id: Int,
    val IsActive: Boolean,
    val IsLabelPriceActive: Boolean,
    val IsSeasonPriceActive: Boolean,
    val LabelPrice: Double,
    val ListPrice: Double,
    val Price1: Double,
    val Price2: Double,
    val Price3: Double,
    val Price4: Double,
    val ProductMediaList: List<ProductMediaModel>,
    val SeasonPrice: Double,
    val SeoFriendlyProductUri: String,
    val SizeTableContent: String,
    val SizeVariantList: List<SizeVariantModel>,
    val SizeTableWithLink: String,
    val Brand: String,
    val CategoryBreadCrumb: String?
)
