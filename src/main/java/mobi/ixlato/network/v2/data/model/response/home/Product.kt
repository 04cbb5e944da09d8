package mobi.ixlato.network.v2.data.model.response.home

/**
 * Only SizeTable, FirstListingPageImage, OtherProducts, OtherProductImages and ProductPromotion
 * are nullable; all other fields are non-null. VisibleAttributeList, OtherProducts and
 * OtherProductImages hold untyped elements, so readers must check each element's type.
 */
data class Product(
    val ID: Int,
    val ProductId: Int,
    val CategoryID: Int,
    val SizeTable: String?,
    val DisplayName: String,
    val FriendlyURI: String,
    val ExternalSystemCode: String,
    val VisibleAttributeList: List<Any>,
    val MediaList: List<Media>,
    val FirstListingPageImage: Media?,
    val DiscountRate: Int,
    val StrikeThroughPriceToShowOnScreen: Double,
    val ActualPrice: Double,
    val LabelPrice: Double,
    val SeasonPrice: Double,
    val Discount: Int,
    val TotalDiscount: String,
    val IsDiscountBadgeEnabled: Boolean,
    val IsLabelPriceActive: Boolean,
    val IsSeasonPriceActive: Boolean,
    val DiscountLabelType: Int,
    val VariantWithStockList: List<Variant>,
    val CategoryLevelDisplayName: String,
    val Brand: String,
    val Gender: String,
    val Color: String,
    val Year: String,
    val Season: String,
    val IsHero: Boolean,
    val IsFavorite: Boolean,
    val IsOnlineExclusive: Boolean,
    val OtherProducts: List<Any>?,
    val OtherProductImages: List<Any>?,
    val ProductPromotion: Any?
)
