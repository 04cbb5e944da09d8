/*
 * Holds what one product-list cell shows: image and badge URLs, up to three prices, discount
 * display settings and favorite state. isBanner and the two banner URLs describe a banner entry
 * instead.
 */
package mobi.ixlato.network.v2.presentation.productlist.model

import mobi.ixlato.network.v1.model.ProductPromotion
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType

/**
 * isFavorite is the only var, so it can change in place; mergeWithFavorite makes copies instead.
 */
data class ProductItemUiModel(
    val id: Int,
    val imageUrls: List<String?>,
    val topLeftBadgeUrl: String?,
    val topRightBadgeUrl: String?,
    val colorOptions: List<Int>?,
    val brandName: String?,
    val productName: String,
    val firstPrice: Double,
    val secondPrice: Double?,
    val thirdPrice: Double?,
    val discountRate: Int,
    val discountEnabled: Boolean,
    val discountLabelType: DiscountLabelType?,
    var isFavorite: Boolean,
    val isHero: Boolean,
    val productPromotion: ProductPromotion?,
    val isBanner: Boolean,
    val bannerImageUrl: String?,
    val bannerRedirectUrl: String?
)
