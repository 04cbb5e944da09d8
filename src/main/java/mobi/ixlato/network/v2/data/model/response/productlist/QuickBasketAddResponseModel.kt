/*
 * Carries the product details that a quick basket add returns, decoded by Gson from PascalCase
 * JSON keys, including its size variants and a ProductPromotion model shared with the v1 network
 * package.
 */
package mobi.ixlato.network.v2.data.model.response.productlist

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v1.model.ProductPromotion

/**
 * Brand, color, discount, discount badge flag and image URL are typed nullable, so absent keys are
 * expected there; a missing non-null Double such as labelPrice reads as 0.0 because Gson skips
 * this constructor.
 */
data class QuickBasketAddResponseModel(
    @SerializedName("ActualPrice")
    val actualPrice: Double,
    @SerializedName("BrandName")
    val brandName: String?,
    @SerializedName("ColorName")
    val colorName: String?,
    @SerializedName("Discount")
    val discount: Int?,
    @SerializedName("IsDiscountBadgeEnabled")
    val isDiscountBadgeEnabled: Boolean?,
    @SerializedName("DiscountLabelType")
    val discountLabelType: Int,
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("FriendlyUri")
    val friendlyUri: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("IsLabelPriceActive")
    val isLabelPriceActive: Boolean,
    @SerializedName("IsSeasonPriceActive")
    val isSeasonPriceActive: Boolean,
    @SerializedName("LabelPrice")
    val labelPrice: Double,
    @SerializedName("SeasonPrice")
    val seasonPrice: Double,
    @SerializedName("SizeVariantList")
    val sizeVariantList: List<SizeVariant>,
    @SerializedName("ProductPromotion")
    val productPromotion: ProductPromotion
)
