/*
 * Converts favorite-list response models into the order-item and size UI models used by the
 * favorite screens. toOrderItemUiModel builds each row from the helpers below: image URL, size
 * text, selected variant and price model. All size data passes through toSizeUiModel, which keeps
 * only real size attributes, so toSizeText, toSizeState and toVariantId all depend on its
 * filtering rules.
 */
package mobi.ixlato.network.v2.presentation.favorite.mapper

import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v2.data.model.response.common.PriceModel
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteItemModel
import mobi.ixlato.network.v2.data.model.response.favorite.Product
import mobi.ixlato.network.v2.data.model.response.favorite.VisibleAttribute
import mobi.ixlato.network.v2.presentation.favorite.SizeUiState
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeUiModel

fun List<FavoriteItemModel>.toUiList(): List<OrderItemUiModel> = map { it.toOrderItemUiModel() }

fun FavoriteItemModel.toOrderItemUiModel(): OrderItemUiModel {
    // Uses the second media file, or the first when there is only one; a null path yields an
    // empty URL.
    return OrderItemUiModel(
        id = this.productID,
        imageUrl = this.product.firstListingPageImage?.productMediaFileDOList?.let { it.getOrNull(1) ?: it.firstOrNull() }?.cdnPath.toProductImageUrl(),
        title = this.product.displayName,
        size = this.toSizeText(),
        selectedSizeId = this.toVariantId(),
        color = this.product.colorAttribute ?: "",
        priceModel = this.product.toPriceModel(),
        null,
        null,
        false,
    )
}

/**
 * Returns "Standart" when no selectable sizes remain and null when the favorite has no variantID.
 * Otherwise it starts from an empty string and takes the size text of the matching sizeId, so an
 * unmatched variant yields "".
 */
fun FavoriteItemModel.toSizeText(): String? {
    val availableSizes = this.product.visibleAttributeList?.toSizeList()
    if (!availableSizes.isNullOrEmpty()) {
        var sizeText: String? = null
        if (variantID != null) {
            sizeText = ""
            availableSizes.forEach { size ->
                if (this.variantID == size.sizeId) {
                    sizeText = size.size
                }
            }
        }
        return sizeText
    } else {
        return "Standart"
    }
}

fun FavoriteItemModel.toVariantId(): Int? {
    val sizeAttribute = this.variantID
    val visibleAttributes = this.product.visibleAttributeList?.filter { it.codeName == "size"}
    // A lone size attribute valued "0" is dropped by toSizeUiModel, so its own variantID is
    // selected directly; in every other case the favorite's variantID is kept.
    return if(visibleAttributes?.size==1 && visibleAttributes[0].valueText=="0") visibleAttributes[0].variantID else sizeAttribute
}


/**
 * For example, "a.jpg" becomes LIVE_CDN_PATH + "/productimages/a.jpg"; null becomes "".
 */
fun String?.toProductImageUrl(): String = if(this!=null) Constant.LIVE_CDN_PATH + "/productimages/" + this else ""


/**
 * The price list always starts with actualPrice and then adds labelPrice and seasonPrice only when
 * their active flags are set, in that order.
 */
fun Product.toPriceModel(): PriceModel {
    val availablePrices = mutableListOf<Double>()

    availablePrices.add(this.actualPrice)

    if (this.isLabelPriceActive)
        availablePrices.add(this.labelPrice)

    if (this.isSeasonPriceActive)
        availablePrices.add(this.seasonPrice)

    return PriceModel(
        actualPrice = this.actualPrice,
        labelPrice = this.labelPrice,
        seasonPrice = this.seasonPrice,
        sortedPriceList = availablePrices
    )
}

fun List<FavoriteItemModel>.toSizeState(productId: Int): SizeUiState? {
    // first throws when no favorite has this productId, and the !! on the next line throws when
    // visibleAttributeList is null.
    val item = this.first { it.productID == productId }
    val availableSizeList = item.product.visibleAttributeList!!.toSizeList()
    return item.let {
        if(availableSizeList.isEmpty())
            null
        else
            SizeUiState(
                sizeList = item.product.visibleAttributeList.toSizeList(),
                selectedSize = it.variantID,
                productId = it.productID,
                externalSystemCode = it.product.externalSystemCode,
            )

    }
}


fun List<VisibleAttribute>.toSizeList(): List<SizeUiModel> = mapNotNull { it.toSizeUiModel() }

fun VisibleAttribute.toSizeUiModel(): SizeUiModel? {

    // Drops the attribute when codeName is null or not "size" (case-insensitive), or when its
    // value is "0" or "standart" in any case.
    if (this.codeName == null || this.valueText == "0" || this.valueText.equals(
            "standart",
            ignoreCase = true
        ) || !"size".equals(this.codeName, ignoreCase = true)
    ) {
        return null
    }

    // A quantity of zero or below marks the size out of stock.
    return SizeUiModel(
        productId = this.productID,
        sizeId = this.variantID,
        size = this.valueText,
        stockQuantity = this.quantity,
        isOutOfStock = this.quantity <= 0
    )
}
