/*
 * Converts two sources of recommendation widgets into the same RecommendationWidgetUiModel shape:
 * backend WidgetProducts lists and the Segmentify SDK's RecommendationModel lists. Each public
 * overload makes one widget per source item, keeps its title, and passes the products to a private
 * per-product mapper of the same name. A null product list becomes an empty list. The backend
 * mapper reads typed fields. The SDK mapper reads the id, label price, discount values and badge
 * flag from the untyped params map as strings and parses them. Both mappers show the badge only
 * when the flag, which defaults to true, is set and the discount is above zero.
 */
@file:JvmName("RecommendationWidgetUiModelKt")

package mobi.ixlato.network.v2.presentation.search.model

import com.segmentify.segmentifyandroidsdk.model.ProductRecommendationModel
import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import mobi.ixlato.network.v2.data.model.response.sharedlist.ProductItems
import mobi.ixlato.network.v2.data.model.response.widget.WidgetProducts
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType

/**
 * Keeps widgetTitle as it is, so the widget title may be null.
 */
fun List<WidgetProducts>.toWidgetProductsUiModel(): List<RecommendationWidgetUiModel> {
    return map {
        RecommendationWidgetUiModel(
            title = it.widgetTitle,
            products = it.products?.toWidgetProductItemUiModel() ?: emptyList()
        )
    }
}

/**
 * Prices go in a fixed order: the actual price first, then the label price only when its flag is
 * active, then the season price only when its flag is active. Otherwise each of the last two is
 * null.
 */
private fun List<ProductItems>.toWidgetProductItemUiModel(): List<RecommendationWidgetProductUiModel> {
    return map {
        // A missing badge flag counts as enabled, so with discount 20 and no flag the badge shows.
        // A null or zero discount hides it and gives rate 0.
        val isDiscountBadgeEnabled = it.isDiscountBadgeEnabled ?: true
        // A discountLabelType of 1 selects LOW, and any other value, null included, selects HIGH.
        RecommendationWidgetProductUiModel(
            id = it.productId,
            title = it.displayName,
            imageUrl = it.firstListingPageImage.productMediaFileDOList[0].urlPath,
            firstPrice = it.actualPrice,
            secondPrice = if (it.isLabelPriceActive) it.labelPrice else null,
            thirdPrice = if (it.isSeasonPriceActive) it.seasonPrice else null,
            discountRate = it.discount ?: 0,
            discountLabelType = if (it.discountLabelType == 1) DiscountLabelType.LOW else DiscountLabelType.HIGH,
            discountEnabled = isDiscountBadgeEnabled && (it.discount ?: 0) > 0,
        )
    }
}

fun ArrayList<RecommendationModel>.toWidgetProductsUiModel(): List<RecommendationWidgetUiModel> {
    return map {
        RecommendationWidgetUiModel(
            title = it.notificationTitle,
            products = it.products?.toWidgetProductItemUiModel() ?: emptyList()
        )
    }
}

private fun ArrayList<ProductRecommendationModel>.toWidgetProductItemUiModel(): List<RecommendationWidgetProductUiModel> {
    return map {
        // Every params value is read through toString, so numeric and text entries are parsed the
        // same way. A missing params map or key leaves the value null.
        val id = it.params?.get("dataId")?.toString()?.toInt()
        val laberPrice = it.params?.get("labelprice")?.toString()
        val discountRate = it.params?.get("discountRate")?.toString()
        val discountRateApp = it.params?.get("discountRateApp")?.toString()
        // Defaults to true when absent. The badge also needs discountRate above 0, so a rate of 0
        // or an empty rate turns it off.
        val discountEnabled = it.params?.get("IsDiscountBadgeEnabled")?.toString()?.toBoolean() ?: true

        // With labelprice 120 and oldPrice 150, the prices are 120.0 then 150.0. With labelprice
        // empty or 0 and oldPrice 150, the second price is 150.0 and the third is null.
        RecommendationWidgetProductUiModel(
            id = id,
            title = it.name ?: "",
            imageUrl = it.image,
            firstPrice = it.price ?: 0.0,
            secondPrice = if (!laberPrice.isNullOrEmpty() && laberPrice.toDouble() != 0.0) laberPrice.toDouble() else if(it.oldPrice != null && it.oldPrice != 0.0) it.oldPrice else null,
            thirdPrice = if (!laberPrice.isNullOrEmpty() && laberPrice.toDouble() != 0.0) it.oldPrice else null,
            discountRate = if (!discountRate.isNullOrEmpty()) discountRate.toInt() else 0,
            discountLabelType = if (!discountRateApp.isNullOrEmpty()) {
                // Only text that reads true, in any letter case, picks HIGH, and any other
                // non-empty text picks LOW. A missing or empty value falls back to HIGH.
                if (discountRateApp.toBoolean()) DiscountLabelType.HIGH else DiscountLabelType.LOW
            } else DiscountLabelType.HIGH,
            discountEnabled = discountEnabled && !discountRate.isNullOrEmpty() && discountRate.toInt() > 0,
        )
    }
}
