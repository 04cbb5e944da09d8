/*
 * Holds one product record read from a JSON response: Gson binds each property to the key named in
 * its @SerializedName, nesting image, media, variant and attribute objects. Because Gson builds
 * the object by reflection, a key missing from the JSON can leave a non-null-typed property null
 * or zero instead of failing.
 */
package mobi.ixlato.network.v2.data.model.response.sharedlist

import com.google.gson.annotations.SerializedName

/**
 * Only discount and isDiscountBadgeEnabled are declared nullable, so callers must handle null
 * there. otherProductImages is typed Any, so Gson fills it with whatever generic structure the
 * JSON holds, such as a map, list, string, number or boolean. Being a data class, equality and
 * copy() compare and copy every property, including the lists.
 */
data class ProductItems(
    @SerializedName("ActualPrice")
    val actualPrice: Double,
    @SerializedName("Brand")
    val brand: String,
    @SerializedName("CategoryID")
    val categoryID: Int,
    @SerializedName("CategoryLevelDisplayName")
    val categoryLevelDisplayName: String,
    @SerializedName("Color")
    val color: String,
    @SerializedName("Discount")
    val discount: Int?,
    @SerializedName("IsDiscountBadgeEnabled")
    val isDiscountBadgeEnabled: Boolean?,
    @SerializedName("DiscountLabelType")
    val discountLabelType: Int,
    @SerializedName("DiscountRate")
    val discountRate: Int,
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("ExternalSystemCode")
    val externalSystemCode: String,
    @SerializedName("FirstListingPageImage")
    val firstListingPageImage: FirstListingPageImage,
    @SerializedName("FriendlyURI")
    val friendlyURI: String,
    @SerializedName("Gender")
    val gender: String,
    @SerializedName("ID")
    val id: Int,
    @SerializedName("IsFavorite")
    val isFavorite: Boolean,
    @SerializedName("IsHero")
    val isHero: Boolean,
    @SerializedName("IsLabelPriceActive")
    val isLabelPriceActive: Boolean,
    @SerializedName("IsOnlineExclusive")
    val isOnlineExclusive: Boolean,
    @SerializedName("IsSeasonPriceActive")
    val isSeasonPriceActive: Boolean,
    @SerializedName("LabelPrice")
    val labelPrice: Double,
    @SerializedName("MediaList")
    val mediaList: List<Media>,
    @SerializedName("OtherProductImages")
    val otherProductImages: Any,
    @SerializedName("ProductId")
    val productId: Int,
    @SerializedName("Season")
    val season: String,
    @SerializedName("SeasonPrice")
    val seasonPrice: Double,
    @SerializedName("SizeTable")
    val sizeTable: String,
    @SerializedName("SizeTableWithLink")
    val sizeTableWithLink: String,
    @SerializedName("StrikeThroughPriceToShowOnScreen")
    val strikeThroughPriceToShowOnScreen: Double,
    @SerializedName("TotalDiscount")
    val totalDiscount: String,
    @SerializedName("VariantWithStockList")
    val variantWithStockList: List<VariantWithStock>,
    @SerializedName("VisibleAttributeList")
    val visibleAttributeList: List<VisibleAttribute>,
    @SerializedName("Year")
    val year: String
)
