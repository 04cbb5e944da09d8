package mobi.ixlato.network.v2.data.model.response.sharedlist

/**
 * Only Discount and IsDiscountBadgeEnabled are nullable, so every other field is declared as
 * always present. OtherProductImages is typed Any, so the code assumes no particular structure for
 * it.
 */
data class ProductItems(
    val ActualPrice: Double,
    val Brand: String,
    val CategoryID: Int,
    val CategoryLevelDisplayName: String,
    val Color: String,
    val Discount: Int?,
    val IsDiscountBadgeEnabled: Boolean?,
    val DiscountLabelType: Int,
    val DiscountRate: Int,
    val DisplayName: String,
    val ExternalSystemCode: String,
    val FirstListingPageImage: FirstListingPageImage,
    val FriendlyURI: String,
    val Gender: String,
    val ID: Int,
    val IsFavorite: Boolean,
    val IsHero: Boolean,
    val IsLabelPriceActive: Boolean,
    val IsOnlineExclusive: Boolean,
    val IsSeasonPriceActive: Boolean,
    val LabelPrice: Double,
    val MediaList: List<Media>,
    val OtherProductImages: Any,
    val ProductId: Int,
    val Season: String,
    val SeasonPrice: Double,
    val SizeTable: String,
    val SizeTableWithLink: String,
    val StrikeThroughPriceToShowOnScreen: Double,
    val TotalDiscount: String,
    val VariantWithStockList: List<VariantWithStock>,
    val VisibleAttributeList: List<VisibleAttribute>,
    val Year: String
)
