package mobi.ixlato.network.v2.data.model.response.productlist

import mobi.ixlato.network.v1.model.ProductPromotion

/**
 * BrandName, ColorName, Discount, IsDiscountBadgeEnabled and ImageUrl are nullable, so callers
 * must handle null. ProductPromotion is the v1 model type, so changing it also changes this
 * response.
 */
data class QuickBasketAddResponseModel(val ActualPrice: Double, val BrandName: String?, val ColorName: String?,
                                       val Discount: Int?, val IsDiscountBadgeEnabled: Boolean?, val DiscountLabelType:Int, val DisplayName: String,
                                       val FriendlyUri: String, val Id: Int, val ImageUrl: String?,
                                       val IsLabelPriceActive: Boolean, val IsSeasonPriceActive: Boolean, val LabelPrice: Double,
                                       val SeasonPrice: Double, val SizeVariantList: List<SizeVariant>, val ProductPromotion: ProductPromotion)
