package mobi.ixlato.network.v2.presentation.productdetail.model

import mobi.ixlato.network.v1.model.InstallmentPrice
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v1.model.PaymentOptionResult
import mobi.ixlato.network.v2.data.model.response.productdetail.Badge
import mobi.ixlato.network.v2.data.model.response.productdetail.ProductDetailResponseModel
import mobi.ixlato.network.v2.data.model.response.productdetail.Size
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType
import mobi.ixlato.network.v2.presentation.util.PriceType
import mobi.ixlato.network.v2.util.AppConfig

fun ProductDetailResponseModel.toProductUiModel(): ProductUiModel {
    val width = AppConfig.getWidth(AppConfig.productDetailMultiplier).toString()
    AppConfig.getHeight(multiplier = AppConfig.productDetailMultiplier)

    val widthZoom = AppConfig.getWidth(AppConfig.productDetailZoomMultiplier).toString()
    AppConfig.getHeight(multiplier = AppConfig.productDetailZoomMultiplier)

    return ProductUiModel(
        brandName = brand.orEmpty(),
        displayName = displayName,
        actualPrice = actualPrice,
        labelPrice = if (isLabelPriceActive) labelPrice else null,
        seasonPrice = if (isSeasonPriceActive) seasonPrice else null,

        showPrice = when {
            // Season price wins over label price, which wins over actual price. priceType below
            // must follow the same order.
            isSeasonPriceActive -> seasonPrice
            isLabelPriceActive && !isSeasonPriceActive -> labelPrice
            !isLabelPriceActive && !isSeasonPriceActive -> actualPrice
            else -> null
        },
        discountRate = discountRate,
        discountLabelType = if (discountLabelType == 1) DiscountLabelType.LOW else DiscountLabelType.HIGH,
        hasRelatedProduct = hasRelatedProduct,
        otherColorList = colors?.toOtherProductColorSelectionUiModel().orEmpty(),
        badges = badges?.toBadgeUiModel().orEmpty(),
        images = imagesResizePath?.map {
            // Width comes from the detail multiplier, and the height placeholder always becomes
            // "-". Without a resize path, the unresized images are used.
            it.replace("{width}", width)
                .replace("{height}", "-")
        } ?: images,
        imagesZoom = imagesResizePath?.map {
            // Zoom uses the same path with the zoom width and falls back to the same unresized
            // images.
            it.replace("{width}", widthZoom)
                .replace("{height}", "-")
        } ?: images,
        pageTitle = pageTitle,
        isOnlineExclusive = isOnlineExclusive,
        isSingleSize = isSingleSize,
        detail = toDetailUiModel(),
        productCareUrl = productCareUrl,
        sizeList = sizes.toSizeUiModel(),
        isOutOfStock = isOutOfStock,
        hasLowStock = hasLowStock,
        shareUrl = shareUrl,
        priceType = when {
            isSeasonPriceActive -> PriceType.THIRD
            isLabelPriceActive -> PriceType.SECOND
            else -> PriceType.FIRST
        },
        id = id,
        videoUrl = videoUrl,
        isDiscountBadgeEnabled = isDiscountBadgeEnabled,
        externalSystemCode = externalSystemCode,
        groupId = breadcrumb?.displayName,
        groupName = breadcrumb?.id,
        group = group,
        campaignTitle = productPromotion?.campaignTitle.takeIf {
            // The title is null unless the promotion exists and showCampaign is true.
            // promotedPrice follows the same rule with showPrice.
            productPromotion?.showCampaign == true
        },
        promotedPrice = productPromotion?.promotedPrice.takeIf {
            productPromotion?.showPrice == true
        }
    )
}

fun ProductDetailResponseModel.toDetailUiModel(): DetailUiModel {
    return DetailUiModel(
        modelSize = modelSize,
        sampleSize = sampleSize,
        season = season,
        year = year,
        productDetails = parsedProductDetails,
        styleNote = styleNote,
        sizeTableUrl = sizeTableUrl,
        goodType = goodType,
        gender = gender
    )
}

fun List<Size>.toSizeUiModel(): List<SizeUiModel> {
    return this.map {
        SizeUiModel(
            isStockAvailable = it.noStock == false,
            quantity = it.quantity,
            sizeText = it.valueText,
            variantId = it.variantId,
            barcode = it.barcode,
            variantExternalCode = it.variantExternalCode
        )
    }
}

fun List<SizeUiModel>.toOptionList(): ArrayList<Option> {
    return ArrayList(this.map {
        Option(
            it.variantId,
            null,
            it.sizeText,
            !it.isStockAvailable,
            null,
            it.quantity,
            null,
            false
        )
    })
}

fun List<Badge>?.toBadgeUiModel(): List<BadgeUiModel> {
    // Badges missing any of the three fields are dropped, so the !! below cannot throw. A null
    // list gives an empty one.
    return this?.filter {
        it.attributeOptionId != null && it.attributeOptionCode != null && it.imageUrl != null
    }?.map {
        BadgeUiModel(
            badgeCode = it.attributeOptionCode!!,
            attributeOptionId = it.attributeOptionId!!,
            imageUrl = it.imageUrl!!
        )
    } ?: emptyList()
}

/**
 * A null result gives null, while a missing installment list gives an empty one.
 */
fun PaymentOptionResult.toPaymentOptionUiModel(): List<PaymentOptionUiModel>? {
    return result?.map {
        PaymentOptionUiModel(
            bankName = it.bankDisplayName,
            imageUrl = it.imageUrl,
            installments = it.installmentPriceList?.toPaymentInstallmentUiModel().orEmpty()
        )
    }
}

fun ArrayList<InstallmentPrice>.toPaymentInstallmentUiModel(): List<PaymentInstallmentUiModel> {
    return this.map {
        PaymentInstallmentUiModel(
            price = it.price ?: 0.0,
            count = it.installmentCount ?: 0
        )
    }
}
