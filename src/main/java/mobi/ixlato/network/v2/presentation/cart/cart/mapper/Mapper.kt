/*
 * Turns a cart response into the cart screen's item models, price summary and usage texts, and
 * builds product-recommendation inputs from the same item list. Item mapping flows from mergeInto
 * to toUiItem, which calls toSizeText, toColorText and toPriceModel for each grouped item. The
 * other functions each read one response independently and keep no shared state. Only
 * clearWarningOfItem changes existing objects, clearing texts on an item inside a caller's list.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.mapper

import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.v2.data.model.request.productrecommendation.ProductRecommendationItem
import mobi.ixlato.network.v2.data.model.response.cart.CartProductModel
import mobi.ixlato.network.v2.data.model.response.cart.CartResponseModel
import mobi.ixlato.network.v2.data.model.response.common.PriceModel
import mobi.ixlato.network.v2.data.model.response.favorite.VisibleAttribute
import mobi.ixlato.network.v2.presentation.checkout.complete.data.PriceInfoUiData
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.util.formatters.toPriceFormat
import mobi.ixlato.network.v2.util.isNullOrWhitespace

/**
 * The result follows groupedItemList order, so UI items whose id is absent from the response are
 * dropped. The first UI item with a matching id supplies earlier texts, and a null uiList maps
 * every item fresh.
 */
fun CartResponseModel.mergeInto(uiList: List<OrderItemUiModel>?): List<OrderItemUiModel> {
    return groupedItemList.map { networkItem ->
        val uiItem = uiList?.firstOrNull { it.id == networkItem.id }
        networkItem.toUiItem(uiItem)
    }
}

fun CartResponseModel.asMergePackages(): Boolean? {
    val giftData = mutableListOf<CartProductModel>()
    groupedItemList.forEach {
        if (it.isGift) giftData.add(it)
    }
    // Gives null unless more than one item is a gift. With two gift items and a null
    // mergeGiftPackages the result is true.
    return if (giftData.size > 1) (mergeGiftPackages ?: true) else null
}

/**
 * Each discount line becomes null when its amount is zero, and otherwise gets a "- " prefix. Some
 * totals arrive as preformatted strings, so they are compared against the literal zero text rather
 * than numerically.
 */
fun CartResponseModel.toPriceInfoUiData(): PriceInfoUiData {
    return PriceInfoUiData(
        subTotal = totalWithoutAnyDiscountV2?.toPriceFormat(),
        labelDiscount = if (totalLabelDiscountV2 == 0.0) null else totalLabelDiscountV2?.toPriceFormat(),
        discount = if (totalCampaignDiscount == "0.00 TL") null else "- $totalCampaignDiscount",
        couponDiscount = if (totalCampaignHopiDiscount == "0.00 TL") null else "- $totalCampaignHopiDiscount",
        giftCardPoints = if (giftCardAmount == 0.0) null else "- ${giftCardAmount.toPriceFormat()}",
        hopiParacikUsage = if (bonusAmount == "0.00 TL") null else "- $bonusAmount",
        netPointsUsage = if (netpointsCardAmount == 0.0) null else "- ${netpointsCardAmount.toPriceFormat()}",
        kargoPrice = cargo,
        generalTotal = campaignAppliedPrice,
        imfCardDiscount = if (imfCardAmount == 0.0) null else "- ${imfCardAmount.toPriceFormat()}"
    )
}

fun CartProductModel.toUiItem(uiItem: OrderItemUiModel?): OrderItemUiModel {
    val warningText: String?
    val errorText: String?
    val selling: Boolean
    // With quantity 3 and quantityInStock 1, the item stays enabled and the warning promises 1
    // unit. With zero stock it is disabled and only the error text is set.
    if (quantityInStock == 0) {
        selling = false
        warningText = null
        errorText = "Bu ürün maalesef tükenmiştir. Alışverişinize dahil edilmeyecektir."
    } else if (quantityInStock < quantity) {
        selling = true
        warningText =
            "Bu üründen stokta maalesef yeterli miktar bulunmamaktadır. Size $quantityInStock adet gönderim sağlıyor olacağız."
        errorText = null
    } else {
        selling = true
        warningText = null
        errorText = null
    }

    // Warning and error texts already held by the matching UI item win, and the stock-derived
    // texts apply only where those are null.
    return OrderItemUiModel(
        id = id,
        imageUrl = cartItemPictureUrl.orEmpty(),
        title = displayName,
        size = toSizeText(),
        selectedSizeId = variantID,
        color = toColorText().orEmpty(),
        priceModel = toPriceModel(),
        quantity = quantity,
        hasGiftPackage = isGift,
        enabled = selling,
        warningText = uiItem?.warningText ?: warningText,
        errorText = uiItem?.errorText ?: errorText,
        campaignLabel = campaignLabel,
        hasLowStock = hasLowStock == true
    )
}

/**
 * Later attributes overwrite earlier ones, so the last match wins. A valueText of "0" on any
 * attribute gives "Standart", and a BEDEN attribute gives its own value.
 */
fun CartProductModel.toSizeText(): String? {
    var size: String? = null
    visibleAttributeList.forEach { item ->
        if (item.valueText != null && item.valueText == "0") {
            size = "Standart"
        }
        if (item.displayName != null && !item.valueText.equals("0") && "BEDEN".equals(
                item.displayName,
                ignoreCase = true
            )
        ) {
            size = item.valueText
        }
    }
    return size
}

/**
 * Only attributes named RENK (case-insensitive) count, and the last one wins. With no match the
 * result is null, which toUiItem turns into an empty string.
 */
fun CartProductModel.toColorText(): String? {
    var color: String? = null
    visibleAttributeList?.forEach { item ->
        if (item.displayName != null && "RENK".equals(item.displayName, ignoreCase = true)) {
            color = item.valueText
        }
    }
    return color
}

/**
 * The total actual price is always first in the price list. The label total and then the season
 * total are added only when their flags are active. Nothing here sorts the list.
 */
fun CartProductModel.toPriceModel(): PriceModel {
    val actualPrice: Double?
    val originalPrice: Double?
    val salePrice: Double?
    val prices = mutableListOf<Double?>()

    actualPrice = this.actualPrice
    prices.add(totalActualPrice)
    originalPrice = totalLabelPrice
    if (isLabelPriceActive) {
        prices.add(totalLabelPrice)
    }
    salePrice = totalSeasonPrice
    if (isSeasonPriceActive) {
        prices.add(totalSeasonPrice)
    }

    return PriceModel(
        actualPrice = actualPrice,
        labelPrice = originalPrice,
        seasonPrice = salePrice,
        sortedPriceList = prices
    )
}

/**
 * indexOf relies on equality, so the product must already be in the list, or the index -1 makes
 * the assignment throw.
 */
fun MutableList<OrderItemUiModel>.clearWarningOfItem(product: OrderItemUiModel): MutableList<OrderItemUiModel> {
    product.warningText = null
    product.errorText = null
    this[indexOf(product)] = product
    return this
}

/**
 * Builds one recommendation item per grouped item, in the same order.
 */
fun CartResponseModel.toRecommendationItems(): List<ProductRecommendationItem> {
    val productRecommendationList = mutableListOf<ProductRecommendationItem>()
    groupedItemList.forEach {
        productRecommendationList.add(
            ProductRecommendationItem(
                productId = it.id,
                variantId = it.variantID,
                externalSystemCode = it.variantExternalSystemCode,
                barcode = it.variantBarcode
            )
        )
    }
    return productRecommendationList
}

/**
 * Codes A, B and C give "A/B/C". An empty list gives "".
 */
fun CartResponseModel.toRecommendationItemIds(): String {
    var externalSystemCodes = ""
    groupedItemList.forEachIndexed { index, it ->
        externalSystemCodes += it.externalSystemCode
        if (index != groupedItemList.size - 1) {
            externalSystemCodes += "/"
        }
    }
    return externalSystemCodes
}

/**
 * A null response gives false. Any item with a non-empty stock-shortage text makes the result
 * true.
 */
fun CartResponseModel?.hasStockProblem(): Boolean {
    var isStockProblem = false
    this?.groupedItemList.orEmpty().forEach {
        if (!it.variantStockNotEnoughText.isNullOrEmpty()) {
            isStockProblem = true
        }
    }
    return isStockProblem
}

/**
 * Formats to two decimals with String.format and wraps the amount in bold HTML tags, so 12.5 shows
 * as 12.50.
 */
fun CartResponseModel?.toGiftCardAmount(): String? {
    return if (this != null && this.giftCardAmount != 0.0) {
        val result = "${String.format("%.2f", this?.giftCardAmount)}"
        val str = StringBuilder()
        str.append("<b>$result Gift Puan</b> kullanılacak")
        str.toString()
    } else {
        null
    }
}

/**
 * The points brand name depends on the BuildConfig.IS_NETWORK build flag.
 */
fun CartResponseModel?.toNetpointsAmount(): String? {
    return if (this?.netpointsCardAmount != 0.0) {
        val result = "${String.format("%.2f", this?.netpointsCardAmount)}"
        val str = StringBuilder()
        val name = if (BuildConfig.IS_NETWORK) "Netpoints" else "Select"
        str.append("$result TL $name kullanılacak")
        str.toString()
    } else {
        null
    }
}

/**
 * A missing or blank bonusKey means null. A blank campaign title gives a fixed "no campaign used"
 * message.
 */
fun CartResponseModel?.toHopiAmount(): String? {
    return if (this?.bonusKey.isNullOrWhitespace()) {
        null
    } else if (this?.hopiCampaignTitle.isNullOrWhitespace()) {
        "Herhangi bir kampanyadan yararlanılmadı."
    } else {
        this?.hopiCampaignTitle
    }
}

/**
 * A non-zero amount gives a sentence about spending from the return card.
 */
fun CartResponseModel?.toImfAmount(): String? {
    return if (this?.imfCardAmount != 0.0) {
        val result = "${String.format("%.2f", this?.imfCardAmount)}"
        val str = StringBuilder()
        str.append("İade kartınızdan $result TL harcama yapılacak.")
        str.toString()
    } else {
        null
    }
}
