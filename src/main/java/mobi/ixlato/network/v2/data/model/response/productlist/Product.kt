package mobi.ixlato.network.v2.data.model.response.productlist

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v1.model.ProductPromotion

/**
 * A product of a list or search result, with its prices, images, badges and colour options.
 */
data class Product(
    @SerializedName("ID")
    val ID: Int,
    @SerializedName("DisplayName")
    val displayName: String?,
    @SerializedName("BrandName")
    val brandName: String?,
    @SerializedName("FirstProductImageURL")
    val firstProductImageURL: String,
    @SerializedName("MediaList")
    val mediaList: List<Media>?,
    @SerializedName("OtherProductImages")
    val otherProductImages: List<OtherProductImages>?,
    @SerializedName("Classifications")
    val classifications: List<Classification>,
    @SerializedName("ActualPrice")
    val actualPrice: Double,
    @SerializedName("LabelPrice")
    val labelPrice: Double?,
    @SerializedName("SeasonPrice")
    val seasonPrice: Double?,
    @SerializedName("IsLabelPriceActive")
    val isLabelPriceActive: Boolean,
    @SerializedName("IsSeasonPriceActive")
    val isSeasonPriceActive: Boolean,
    @SerializedName("Discount")
    val discount: Int?,
    @SerializedName("DiscountLabelType")
    val discountLabelType: Int,
    @SerializedName("IsDiscountBadgeEnabled")
    val isDiscountBadgeEnabled: Boolean?,
    @SerializedName("IsHero")
    val isHero: Boolean,
    @SerializedName("ProductPromotion")
    val productPromotion: ProductPromotion?
)
