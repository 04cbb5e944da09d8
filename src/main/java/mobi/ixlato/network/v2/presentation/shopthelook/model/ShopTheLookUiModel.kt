/*
 * Builds UI models for related products from the server response and turns the user's choices back
 * into request and option models. toShopTheLookUiModel maps each related product to an
 * ItemUiModel, choosing which prices to show from the label and season flags and flattening size
 * variants into SizeUiModel entries. Once a size is chosen on each item, toProductAddRequestModel
 * packs the list into one add request with a fixed source. toOptionList converts size models into
 * the Option type from the v1 model package.
 */
package mobi.ixlato.network.v2.presentation.shopthelook.model

import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v2.data.model.request.shopthelook.ProductAddItemRequestModel
import mobi.ixlato.network.v2.data.model.request.shopthelook.ProductAddRequestModel
import mobi.ixlato.network.v2.data.model.response.shopthelook.RelatedProductResponseModel
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType

/**
 * Produces one ItemUiModel per related product, in response order. A null badge flag counts as
 * enabled and a null discount as 0, so a null flag with discount 15 enables the badge. Discount
 * label type 1 gives LOW, and any other value gives HIGH. The image is the first file of the first
 * media entry, or null if either list is empty.
 */
fun RelatedProductResponseModel.toShopTheLookUiModel() = this.relatedProducts.map { relatedProduct ->
    ItemUiModel(
        id = relatedProduct.id,
        // The badge is shown only when enabled and there is a positive discount
        discountEnabled = (relatedProduct.isDiscountBadgeEnabled ?: true) && (relatedProduct.discount ?: 0) > 0,
        productName = relatedProduct.displayName,
        firstPrice = relatedProduct.actualPrice,
        secondPrice = if (relatedProduct.isLabelPriceActive) relatedProduct.labelPrice else null,
        thirdPrice = if (relatedProduct.isSeasonPriceActive) relatedProduct.seasonPrice else null,
        initialPriceForBigData = if (relatedProduct.isSeasonPriceActive) {
            // Priority is season price, then label price, then actual price. For example, with the
            // label active and the season inactive, this yields labelPrice.
            relatedProduct.seasonPrice
        } else if (relatedProduct.isLabelPriceActive && relatedProduct.isSeasonPriceActive.not()) {
            relatedProduct.labelPrice
        } else if (relatedProduct.isLabelPriceActive.not() && relatedProduct.isSeasonPriceActive.not()) {
            relatedProduct.actualPrice
        } else {
            null
        },
        discountRate = relatedProduct.discount ?: 0,
        discountLabelType = if (relatedProduct.discountLabelType == 1) DiscountLabelType.LOW else DiscountLabelType.HIGH,
        isInStock = relatedProduct.hasStock,
        sizeList = relatedProduct.sizeVariantList.map { sizeVariant ->
            SizeUiModel(
                productId = sizeVariant.productId,
                sizeId = sizeVariant.variantId,
                size = sizeVariant.size,
                stockQuantity = sizeVariant.stockQuantity,
                isOutOfStock = sizeVariant.outOfStock,
            )
        },
        productImage = if (relatedProduct.productMediaList.isNotEmpty() && relatedProduct.productMediaList[0].productMediaFileList.isNotEmpty()) relatedProduct.productMediaList[0].productMediaFileList[0].cdnPath else null,
        isSingleSize = relatedProduct.hasSingleVariant,
        sizeTableLink = relatedProduct.sizeTableWithLink,
        categoryPath = relatedProduct.categoryBreadCrumb,
        brandName = relatedProduct.brand,
        externalSystemCode = relatedProduct.externalSystemCode,
    )
}

/**
 * Every item must have selectedSize set, because the !! throws a NullPointerException on null.
 * Each chosen size id becomes the request's variant id.
 */
fun List<ItemUiModel>.toProductAddRequestModel() = ProductAddRequestModel(
    products = this.map { item ->
        ProductAddItemRequestModel(
            productId = item.id,
            variantId = item.selectedSize!!,
            source = "Shop The Look",
        )
    }
)

/**
 * Fills Option positionally with sizeId, size, isOutOfStock and stockQuantity, and sets the
 * remaining slots to null or false.
 */
fun List<SizeUiModel>.toOptionList(): ArrayList<Option> = ArrayList(
    map { sizeUiModel ->
        Option(
            sizeUiModel.sizeId,
            null,
            sizeUiModel.size,
            sizeUiModel.isOutOfStock,
            null,
            sizeUiModel.stockQuantity,
            null,
            false,
        )
    }
)
