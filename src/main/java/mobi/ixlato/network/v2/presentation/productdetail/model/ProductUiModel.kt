/*
 * Converts a product detail response into the models the product page shows, and converts payment
 * option results into bank and installment models. toProductUiModel builds the top-level model and
 * calls toDetailUiModel, toSizeUiModel, toBadgeUiModel and the color mapping for its nested parts.
 * Image URLs are built from resize templates, using widths taken from AppConfig. toOptionList
 * turns size models into Option objects, and the payment mappers stand apart from the product
 * path.
 */
package mobi.ixlato.network.v2.presentation.productdetail.model

import mobi.ixlato.network.v2.presentation.util.DiscountLabelType
import mobi.ixlato.network.v2.presentation.util.PriceType
import mobi.ixlato.network.v1.model.InstallmentPrice
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v1.model.PaymentOptionResult
import mobi.ixlato.network.v2.data.model.response.productdetail.Badge
import mobi.ixlato.network.v2.data.model.response.productdetail.ProductDetailResponseModel
import mobi.ixlato.network.v2.data.model.response.productdetail.Size
import mobi.ixlato.network.v2.util.AppConfig

/**
 * firstPrice always holds the actual price. secondPrice and thirdPrice are null unless the label
 * or season price is active, and priceType says which of the three is in effect.
 */
data class ProductUiModel(
    val brand: String,
    val title: String,
    val firstPrice: Double,
    val secondPrice: Double?,
    val thirdPrice: Double?,
    val initialPriceForBigData: Double?,
    val discountRate: Int,
    val discountLabelType: DiscountLabelType,
    val hasRelatedProduct: Boolean,
    val colors: List<OtherProductColorSelectionUiModel>,
    val images: List<String>,
    val zoomImages: List<String>,
    val badges: List<BadgeUiModel>,
    val topBarTitle: String,
    val isOnlineExclusive: Boolean,
    val isSingleSize: Boolean,
    val detailInfoData: DetailUiModel?,
    val productCareUrl: String?,
    val sizeUiData: List<SizeUiModel>,
    val isOutOfStock: Boolean,
    val hasLowStock: Boolean,
    val shareUrl: String?,
    val priceType: PriceType,
    val id: Int,
    val videoUrl: String?,
    val isDiscountBadgeEnabled: Boolean,
    val externalSystemCode: String?,
    val categoryName: String?,
    val categoryId: Int?,
    val groupId: String?,
    val promotionCampaignText: String?,
    val promotionCampaignPrice: String?
)

fun ProductDetailResponseModel.toProductUiModel(): ProductUiModel {
    /**
     * Only the widths go into the templates. Each template gets "-" for its height, so the
     * getHeight results are not used in the URLs.
     */
    val width = AppConfig.getWidth(AppConfig.productDetailMultiplier).toString()
    AppConfig.getHeight(multiplier = AppConfig.productDetailMultiplier)

    val widthZoom = AppConfig.getWidth(AppConfig.productDetailZoomMultiplier).toString()
    AppConfig.getHeight(multiplier = AppConfig.productDetailZoomMultiplier)

    return ProductUiModel(
        brand = brand.orEmpty(),
        title = displayName,
        firstPrice = actualPrice,
        secondPrice = if (isLabelPriceActive) labelPrice else null,
        thirdPrice = if (isSeasonPriceActive) seasonPrice else null,

        initialPriceForBigData = when {
            // Season price wins over label price, and label price wins over actual price. For
            // example, with the label price active and the season price inactive, the value is
            // labelPrice. These three cases cover every combination of the two flags.
            isSeasonPriceActive -> seasonPrice
            isLabelPriceActive && !isSeasonPriceActive -> labelPrice
            !isLabelPriceActive && !isSeasonPriceActive -> actualPrice
            else -> null
        },
        discountRate = discountRate,
        discountLabelType = if (discountLabelType == 1) DiscountLabelType.LOW else DiscountLabelType.HIGH,
        hasRelatedProduct = hasRelatedProduct,
        colors = colors?.toOtherProductColorSelectionUiModel().orEmpty(),
        badges = badges?.toBadgeUiModel().orEmpty(),
        images = imagesResizePath?.map {
            // Each template gets the page width and "-" for its height, so
            // ".../{width}/{height}/a.jpg" with width 720 becomes ".../720/-/a.jpg". When
            // imagesResizePath is null, the raw images are used unchanged.
            it.replace("{width}", width)
                .replace("{height}", "-")
        } ?: images,
        zoomImages = imagesResizePath?.map {
            // This does the same as images but uses the zoom multiplier's width. When there are no
            // templates, it falls back to the same raw images list.
            it.replace("{width}", widthZoom)
                .replace("{height}", "-")
        } ?: images,
        topBarTitle = pageTitle,
        isOnlineExclusive = isOnlineExclusive,
        isSingleSize = isSingleSize,
        detailInfoData = toDetailUiModel(),
        productCareUrl = productCareUrl,
        sizeUiData = sizes.toSizeUiModel(),
        isOutOfStock = isOutOfStock,
        hasLowStock = hasLowStock,
        shareUrl = shareUrl,
        priceType = when {
            // This uses the same order as initialPriceForBigData: season gives THIRD, label gives
            // SECOND, and anything else gives FIRST.
            isSeasonPriceActive -> PriceType.THIRD
            isLabelPriceActive -> PriceType.SECOND
            else -> PriceType.FIRST
        },
        id = id,
        videoUrl = videoUrl,
        isDiscountBadgeEnabled = isDiscountBadgeEnabled,
        externalSystemCode = externalSystemCode,
        categoryName = breadcrumb?.displayName,
        categoryId = breadcrumb?.id,
        groupId = group,
        promotionCampaignText = productPromotion?.campaignTitle.takeIf {
            // The text is null unless the promotion exists and showCampaign is true.
            // promotionCampaignPrice follows the same rule with showPrice.
            productPromotion?.showCampaign == true
        },
        promotionCampaignPrice = productPromotion?.promotedPrice.takeIf {
            productPromotion?.showPrice == true
        }
    )
}

/**
 * Each field is copied as it is, so the result is never null, even though ProductUiModel declares
 * detailInfoData as nullable.
 */
fun ProductDetailResponseModel.toDetailUiModel(): DetailUiModel {
    return DetailUiModel(
        modelSize = modelSize,
        sampleSize = sampleSize,
        season = season,
        year = year,
        parsedDetail = parsedProductDetails,
        styleNote = styleNote,
        sizeTableUrl = sizeTableUrl,
        goodType = goodType,
        gender = gender
    )
}

fun List<Size>.toSizeUiModel(): List<SizeUiModel> {
    // isStockAvailable is true only when noStock equals false. Each size maps one-to-one and keeps
    // its order.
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

/**
 * The arguments are positional. The stock flag is negated again here, so a size that is not
 * available is marked true in that slot, and the unfilled slots get null or false.
 */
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
    // A badge missing its id, code or image URL is dropped, so the !! below cannot throw. A null
    // list gives an empty list.
    return this?.filter {
        it.attributeOptionId != null && it.attributeOptionCode != null && it.imageUrl != null
    }?.map {
        BadgeUiModel(
            code = it.attributeOptionCode!!,
            id = it.attributeOptionId!!,
            imageUrl = it.imageUrl!!
        )
    } ?: emptyList()
}

/**
 * When result is null, this returns null rather than an empty list. A bank with no installment
 * list gets an empty list.
 */
fun PaymentOptionResult.toPaymentOptionUiModel(): List<PaymentOptionUiModel>? {
    return result?.map {
        PaymentOptionUiModel(
            bankName = it.bankDisplayName,
            bankImageUrl = it.imageUrl,
            installmentList = it.installmentPriceList?.toPaymentInstallmentUiModel().orEmpty()
        )
    }
}

fun ArrayList<InstallmentPrice>.toPaymentInstallmentUiModel(): List<PaymentInstallmentUiModel> {
    return this.map {
        PaymentInstallmentUiModel(
            price = it.price ?: 0.0,
            installmentCount = it.installmentCount ?: 0
        )
    }
}
