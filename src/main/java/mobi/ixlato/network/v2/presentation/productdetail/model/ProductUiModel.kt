package mobi.ixlato.network.v2.presentation.productdetail.model

import mobi.ixlato.network.v2.presentation.util.DiscountLabelType
import mobi.ixlato.network.v2.presentation.util.PriceType

/**
 * Data class, so equals and hashCode compare every property, including list contents; changing any
 * field gives an unequal instance. firstPrice is always present; secondPrice, thirdPrice and
 * initialPriceForBigData may be null.
 */
data class ProductUiModel(
    val brand: String,
    val title: String,
    val firstPrice: Double,
    val secondPrice: Double?,
    val thirdPrice: Double?,
    val initialPriceForBigData: Double?,
    val discountRate: Int,
    val discountLabelType: DiscountLabelType,
    val hasRelatedProduct: Boolean,
    val colors: List<OtherProductColorSelectionUiModel>,
    val images: List<String>,
    val zoomImages: List<String>,
    val badges: List<BadgeUiModel>,
    val topBarTitle: String,
    val isOnlineExclusive: Boolean,
    val isSingleSize: Boolean,
    val detailInfoData: DetailUiModel?,
    val productCareUrl: String?,
    val sizeUiData: List<SizeUiModel>,
    val isOutOfStock: Boolean,
    val hasLowStock: Boolean,
    val shareUrl: String?,
    val priceType: PriceType,
    val id: Int,
    val videoUrl: String?,
    val isDiscountBadgeEnabled: Boolean,
    val externalSystemCode: String?,
    val categoryName: String?,
    val categoryId: Int?,
    val groupId: String?,
    val promotionCampaignText: String?,
    val promotionCampaignPrice: String?
)
