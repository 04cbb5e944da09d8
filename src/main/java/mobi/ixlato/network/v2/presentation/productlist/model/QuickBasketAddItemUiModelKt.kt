/*
 * Turns quick basket-add response items into display models, one per item and in the same order.
 * Missing discount becomes zero, a missing image becomes empty, and each size variant becomes one
 * size choice.
 */
package mobi.ixlato.network.v2.presentation.productlist.model

import mobi.ixlato.network.v2.data.model.response.productlist.QuickBasketAddResponseModel
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType

fun List<QuickBasketAddResponseModel>.toQuickBasketAddUiModel(): List<QuickBasketAddItemUiModel> =
    map { it.toQuickAddItemUiModel() }

private fun QuickBasketAddResponseModel.toQuickAddItemUiModel(): QuickBasketAddItemUiModel {
    // A missing badge flag counts as enabled. The badge still shows only when the discount is
    // above zero: a discount of 20 with no flag shows it, and a null discount does not.
    val isDiscountBadgeEnabled = isDiscountBadgeEnabled ?: true

    return QuickBasketAddItemUiModel(
        firstPrice = actualPrice,
        brand = brandName,
        color = colorName,
        discountRate = discount ?: 0,
        discountEnabled = isDiscountBadgeEnabled && (discount ?: 0) > 0,
        discountLabelType = if (discountLabelType == 1) {
            DiscountLabelType.LOW
        } else {
            DiscountLabelType.HIGH
        },
        productName = displayName,
        productId = id,
        imageUrl = imageUrl.orEmpty(),
        secondPrice = if (isLabelPriceActive) {
            labelPrice
        } else {
            null
        },
        thirdPrice = if (isSeasonPriceActive) {
            seasonPrice
        } else {
            null
        },
        initialPriceForBigData = if (isSeasonPriceActive) {
            seasonPrice
        } else if (isLabelPriceActive) {
            labelPrice
        } else {
            actualPrice
        },
        sizeOptions = sizeVariantList.map {
            QuickAddSizeItemUiModel(
                isStockLow = it.isLowStock,
                isOutOfStock = it.outOfStock,
                sizeText = it.size,
                sizeVariantId = it.variantId
            )
        },
        productPromotion = productPromotion
    )
}
