/*
 * Holds the display state of one product for quick adding to the basket: prices, discount badge
 * settings, image, promotion and its size choices. The mapper here sets secondPrice and thirdPrice
 * to null whenever the matching price is inactive.
 */
package mobi.ixlato.network.v2.presentation.productlist.model

import mobi.ixlato.network.v1.model.ProductPromotion
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType

data class QuickBasketAddItemUiModel(
    val firstPrice: Double,
    val brand: String?,
    val color: String?,
    val discountRate: Int,
    val discountEnabled: Boolean,
    val discountLabelType: DiscountLabelType,
    val productName: String,
    val productId: Int,
    val imageUrl: String,
    val secondPrice: Double?,
    val thirdPrice: Double?,
    val initialPriceForBigData: Double?,
    val sizeOptions: List<QuickAddSizeItemUiModel>,
    val productPromotion: ProductPromotion?,
)
