/*
 * Turns API Product records into product-list rows and reapplies favorite state to rows already
 * built. An item is favorite only when its ID is in the given list. The private mapper picks badge
 * slots, sizes image URLs to the configured width and chooses which prices and discount label to
 * show.
 */
package mobi.ixlato.network.v2.presentation.productlist.model

import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.v2.data.model.response.productlist.Product
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType
import mobi.ixlato.network.v2.util.AppConfig
import mobi.ixlato.network.v2.util.parseColor

fun List<Product>.toProductItemUiModelList(filterIdList: List<Int> = emptyList()): List<ProductItemUiModel> {
    return map { it.toProductItemUiModel(filterIdList.contains(it.ID)) }
}

fun List<ProductItemUiModel>.mergeWithFavorite(filterIdList: List<Int> = emptyList()): List<ProductItemUiModel> {
    // Returns copies rather than setting the var, so the input rows keep their old flags; the
    // default empty list clears every favorite.
    return map { it.copy(isFavorite = filterIdList.contains(it.id)) }
}

private fun Product.toProductItemUiModel(isFavorite: Boolean): ProductItemUiModel {
    // An empty string marks a slot as still free; a null imageUrl assigned below counts as filled.
    var topLeftBadgeUrl: String? = ""
    var topRightBadgeUrl: String? = ""
    // Online-exclusive badges always take the top-left slot; other badges fill top-left first, then top-right.
    classifications.forEach { classification ->
        when (classification.valueText) {
            "NW-online-exclusive", "DV-online-exclusive" -> topLeftBadgeUrl = classification.imageUrl
            else -> {
                // For badges A, B, C with no online-exclusive one, A goes top-left, B goes
                // top-right, then C overwrites B.
                if (topLeftBadgeUrl == "") {
                    topLeftBadgeUrl = classification.imageUrl
                } else {
                    topRightBadgeUrl = classification.imageUrl
                }
            }
        }
    }

    // A missing flag counts as enabled, but the model's discountEnabled also needs a positive
    // discount.
    val discountEnabled =
        isDiscountBadgeEnabled ?: true

    // Non-hero items are shown at half width.
    val multiplier = AppConfig.getWidth(AppConfig.productListMultiplier).let {
        if (!isHero) {
            it / 2
        } else {
            it
        }
    }
    val height = AppConfig.getHeight(multiplier, AppConfig.productListMultiplier)
    return ProductItemUiModel(
        id = ID,
        imageUrls = mediaList?.map {
            // The width placeholder gets the computed width and the height placeholder gets '-'.
            // Without a template, resizedUrlPath is used, at most five URLs are kept, and a null
            // mediaList yields just firstProductImageURL.
            it.imageResizePath?.replace(
                "{width}",
                multiplier.toString()
            )?.replace("{height}", "-") ?: it.resizedUrlPath
        }?.take(5) ?: listOf(firstProductImageURL),
        topLeftBadgeUrl = topLeftBadgeUrl,
        topRightBadgeUrl = topRightBadgeUrl,
        colorOptions = otherProductImages?.mapNotNull { parseColor(it.style) },
        brandName = if (BuildConfig.IS_NETWORK.not()) brandName else null,
        productName = displayName ?: "",
        firstPrice = actualPrice,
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
        discountRate = discount ?: 0,
        discountLabelType = if (discountLabelType == 1) {
            DiscountLabelType.LOW
        } else {
            DiscountLabelType.HIGH
        },
        isHero = isHero,
        discountEnabled = discountEnabled && (discount
            ?: 0) > 0,
        isFavorite = isFavorite,
        productPromotion = productPromotion,
        isBanner = false,
        bannerImageUrl = null,
        bannerRedirectUrl = null
    )
}
