/*
 * Holds one product parsed by Gson from a JSON response: its identifiers, display text, media,
 * several price figures with discount flags, stock variants and descriptive attributes. Images and
 * variants are held in the nested Media and Variant types.
 */
package mobi.ixlato.network.v2.data.model.response.home

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("ProductId")
    val productId: Int,
    @SerializedName("CategoryID")
    val categoryID: Int,
    @SerializedName("SizeTable")
    val sizeTable: String?,
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("FriendlyURI")
    val friendlyURI: String,
    @SerializedName("ExternalSystemCode")
    val externalSystemCode: String,
    @SerializedName("VisibleAttributeList")
    val visibleAttributeList: List<Any>,
    @SerializedName("MediaList")
    val mediaList: List<Media>,
    @SerializedName("FirstListingPageImage")
    val firstListingPageImage: Media?,
    @SerializedName("DiscountRate")
    val discountRate: Int,
    @SerializedName("StrikeThroughPriceToShowOnScreen")
    val strikeThroughPriceToShowOnScreen: Double,
    @SerializedName("ActualPrice")
    val actualPrice: Double,
    @SerializedName("LabelPrice")
    val labelPrice: Double,
    @SerializedName("SeasonPrice")
    val seasonPrice: Double,
    @SerializedName("Discount")
    val discount: Int,
    @SerializedName("TotalDiscount")
    val totalDiscount: String,
    @SerializedName("IsDiscountBadgeEnabled")
    val isDiscountBadgeEnabled: Boolean,
    @SerializedName("IsLabelPriceActive")
    val isLabelPriceActive: Boolean,
    @SerializedName("IsSeasonPriceActive")
    val isSeasonPriceActive: Boolean,
    @SerializedName("DiscountLabelType")
    val discountLabelType: Int,
    @SerializedName("VariantWithStockList")
    val variantWithStockList: List<Variant>,
    @SerializedName("CategoryLevelDisplayName")
    val categoryLevelDisplayName: String,
    @SerializedName("Brand")
    val brand: String,
    @SerializedName("Gender")
    val gender: String,
    @SerializedName("Color")
    val color: String,
    @SerializedName("Year")
    val year: String,
    @SerializedName("Season")
    val season: String,
    @SerializedName("IsHero")
    val isHero: Boolean,
    @SerializedName("IsFavorite")
    val isFavorite: Boolean,
    @SerializedName("IsOnlineExclusive")
    val isOnlineExclusive: Boolean,
    @SerializedName("OtherProducts")
    val otherProducts: List<Any>?,
    @SerializedName("OtherProductImages")
    val otherProductImages: List<Any>?,
    @SerializedName("ProductPromotion")
    val productPromotion: Any?
)
