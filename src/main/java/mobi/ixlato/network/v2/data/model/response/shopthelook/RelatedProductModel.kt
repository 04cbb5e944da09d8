/*
 * Holds one related product as Gson reads it from a shop-the-look response, with each property
 * bound by its SerializedName annotation to a PascalCase JSON key. The class has no logic of its
 * own: prices, stock and discount flags, media and size variants arrive as parsed and are read as
 * they stand.
 */
package mobi.ixlato.network.v2.data.model.response.shopthelook

import com.google.gson.annotations.SerializedName

/**
 * Only discount, isDiscountBadgeEnabled, externalSystemCodeContent and categoryBreadCrumb are
 * declared nullable, so those are the fields that callers must null-check. Gson fills the fields
 * without running this constructor, so a missing key leaves a non-null String or List as null and
 * a number at zero. Equality as a data class compares every field, the nested lists included.
 */
data class RelatedProductModel(
    @SerializedName("ActualPrice")
    val actualPrice: Double,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Discount")
    val discount: Int?,
    @SerializedName("IsDiscountBadgeEnabled")
    val isDiscountBadgeEnabled: Boolean?,
    @SerializedName("DiscountLabelType")
    val discountLabelType: Int,
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("ExternalSystemCode")
    val externalSystemCode: String,
    @SerializedName("ExternalSystemCodeContent")
    val externalSystemCodeContent: String?,
    @SerializedName("FriendlyUri")
    val friendlyUri: String,
    @SerializedName("GenderCode")
    val genderCode: String,
    @SerializedName("HasDiscount")
    val hasDiscount: Boolean,
    @SerializedName("HasStock")
    val hasStock: Boolean,
    @SerializedName("HasSingleVariant")
    val hasSingleVariant: Boolean,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("IsActive")
    val isActive: Boolean,
    @SerializedName("IsLabelPriceActive")
    val isLabelPriceActive: Boolean,
    @SerializedName("IsSeasonPriceActive")
    val isSeasonPriceActive: Boolean,
    @SerializedName("LabelPrice")
    val labelPrice: Double,
    @SerializedName("ListPrice")
    val listPrice: Double,
    @SerializedName("Price1")
    val price1: Double,
    @SerializedName("Price2")
    val price2: Double,
    @SerializedName("Price3")
    val price3: Double,
    @SerializedName("Price4")
    val price4: Double,
    @SerializedName("ProductMediaList")
    val productMediaList: List<ProductMediaModel>,
    @SerializedName("SeasonPrice")
    val seasonPrice: Double,
    @SerializedName("SeoFriendlyProductUri")
    val seoFriendlyProductUri: String,
    @SerializedName("SizeTableContent")
    val sizeTableContent: String,
    @SerializedName("SizeVariantList")
    val sizeVariantList: List<SizeVariantModel>,
    @SerializedName("SizeTableWithLink")
    val sizeTableWithLink: String,
    @SerializedName("Brand")
    val brand: String,
    @SerializedName("CategoryBreadCrumb")
    val categoryBreadCrumb: String?
)
