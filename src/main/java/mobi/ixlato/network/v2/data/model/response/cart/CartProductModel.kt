/*
 * Holds one cart line item parsed from a JSON response by Gson, which fills each property from the
 * key in its @SerializedName annotation rather than from the Kotlin name. Nested VisibleAttribute
 * entries are parsed into the list through the same mapping.
 */
package mobi.ixlato.network.v2.data.model.response.cart

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v2.data.model.response.favorite.VisibleAttribute

/**
 * Keys match case-sensitively, so the lowercase isAddedFavorite key must stay as written while the
 * Kotlin properties can be renamed freely. Since not every parameter has a default, Gson finds no
 * no-arg constructor and bypasses the constructor, so the null default on source applies only when
 * Kotlin code builds the object.
 */
data class CartProductModel(
    @SerializedName("ID")
    var id: Int,
    @SerializedName("VariantID")
    var variantID: Int,
    @SerializedName("BrandName")
    var brandName: String?,
    @SerializedName("ActualPrice")
    var actualPrice: Double,
    @SerializedName("DisplayName")
    var displayName: String,
    @SerializedName("ExternalSystemCode")
    var externalSystemCode: String?,
    @SerializedName("CartItemPictureUrl")
    var cartItemPictureUrl: String?,
    @SerializedName("Quantity")
    var quantity: Int,
    @SerializedName("VariantStockNotEnoughText")
    var variantStockNotEnoughText: String,
    @SerializedName("IsGift")
    var isGift: Boolean,
    @SerializedName("isAddedFavorite")
    var isAddedFavorite: Boolean,
    @SerializedName("QuantityInStock")
    var quantityInStock: Int,
    @SerializedName("TotalStrikeThroughPrice")
    var totalStrikeThroughPrice: Double,
    @SerializedName("TotalLabelPrice")
    var totalLabelPrice: Double,
    @SerializedName("TotalSeasonPrice")
    var totalSeasonPrice: Double,
    @SerializedName("TotalActualPrice")
    var totalActualPrice: Double,

    @SerializedName("IsSeasonPriceActive")
    var isSeasonPriceActive: Boolean,
    @SerializedName("IsLabelPriceActive")
    var isLabelPriceActive: Boolean,

    @SerializedName("ActualPriceToShowOnScreen")
    var actualPriceToShowOnScreen: Double,
    @SerializedName("Source")
    var source: String? = null,
    @SerializedName("CategoryBreadCrumb")
    var breadCrumb: String?,
    @SerializedName("VariantBarcode")
    var variantBarcode: String,
    @SerializedName("VariantExternalSystemCode")
    var variantExternalSystemCode: String,
    @SerializedName("VariantExternalCode")
    var variantExternalCode: String,
    @SerializedName("VisibleAttributeList")
    var visibleAttributeList: List<VisibleAttribute>,
    @SerializedName("CampaignLabel")
    var campaignLabel: String?,
    @SerializedName("HasLowStock")
    var hasLowStock: Boolean?
)
