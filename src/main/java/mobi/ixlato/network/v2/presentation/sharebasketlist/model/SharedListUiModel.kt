/*
 * Converts the shared-list response into per-item UI models, turns items back into an add-to-cart
 * request, and maps size models to Option lists. Each response product becomes one ItemUiModel,
 * and its variants become SharedListSizeUiModel entries. Those sizes feed toOptionList, and the
 * items feed toProductAddRequestModel once each has a chosen size.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist.model

import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v2.data.model.request.shopthelook.ProductAddItemRequestModel
import mobi.ixlato.network.v2.data.model.request.shopthelook.ProductAddRequestModel
import mobi.ixlato.network.v2.data.model.response.sharedlist.SharedListResponseModel
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType

/**
 * The image is the third media file of the first media entry, used only when that entry has more
 * than two files, otherwise null. Label and season prices pass through only when their active
 * flags are set.
 */
fun SharedListResponseModel.toSharedListUiModel(): List<ItemUiModel> {
    return productListItems.map { productListItem ->
        val isDiscountBadgeEnabled = productListItem.isDiscountBadgeEnabled ?: true
        // A null badge flag counts as enabled, but the badge shows only for a discount above zero,
        // so a null discount gives rate 0 and no badge. Label type 1 maps to LOW and every other
        // value to HIGH. Zero or one variant counts as a single size, and lastTwoStocks wins over
        // stockExists when both hold.
        ItemUiModel(
            id = productListItem.id,
            productId = productListItem.productId,
            productName = productListItem.displayName,
            productImage = if (productListItem.mediaList.isNotEmpty() && productListItem.mediaList[0].productMediaFileDOList.size > 2)
                productListItem.mediaList[0].productMediaFileDOList[2].urlPath else null,
            firstPrice = productListItem.actualPrice,
            secondPrice = if (productListItem.isLabelPriceActive)
                productListItem.labelPrice else null,
            thirdPrice = if (productListItem.isSeasonPriceActive)
                productListItem.seasonPrice else null,
            discountRate = productListItem.discount ?: 0,
            discountEnabled = isDiscountBadgeEnabled && (productListItem.discount
                ?: 0) > 0,
            discountLabelType = if (productListItem.discountLabelType == 1) DiscountLabelType.LOW else DiscountLabelType.HIGH,
            isInStock = productListItem.variantWithStockList.any { item -> item.stockExists },
            isSingleSize = productListItem.variantWithStockList.size <= 1,
            sizeList = productListItem.variantWithStockList.map { sizeListItem ->
                SharedListSizeUiModel(
                    productId = productListItem.productId,
                    sizeId = sizeListItem.variantId,
                    size = sizeListItem.valueText,
                    // 2: last two items left, 3: in stock, 0: no stock
                    stockQuantity = if (sizeListItem.lastTwoStocks) 2 else if (sizeListItem.stockExists) 3 else 0,
                    isOutOfStock = !sizeListItem.stockExists
                )
            },
            sizeTableLink = productListItem.sizeTableWithLink,
            categoryPath = productListItem.categoryLevelDisplayName,
            brandName = productListItem.brand,
            externalSystemCode = productListItem.externalSystemCode,
            isFavorite = productListItem.isFavorite
        )
    }
}

/**
 * Every item must have selectedSize set before this is called, or the !! throws
 * NullPointerException. The item's product id is sent as productId.
 */
fun List<ItemUiModel>.toProductAddRequestModel(): ProductAddRequestModel {
    // Builds one request item per UI item, in list order, each tagged with the same fixed source
    // string.
    return ProductAddRequestModel(
        products = map { model ->
            ProductAddItemRequestModel(
                productId = model.productId,
                variantId = model.selectedSize!!,
                source = "Shop The Look"
            )
        }
    )
}

/**
 * Only the id, text and out-of-stock flag come from the size; the other Option arguments are fixed
 * as null, 0 or false.
 */
fun List<SharedListSizeUiModel>.toOptionList(): ArrayList<Option> = ArrayList(
    map { sizeListItem ->
        Option(
            sizeListItem.sizeId,
            null,
            sizeListItem.size,
            sizeListItem.isOutOfStock,
            null,
            0,
            null,
            false
        )
    }
)
