/*
 * Describes the product-detail payload as an immutable Kotlin data class that Gson builds from
 * JSON. Each property is matched to the PascalCase key in its @SerializedName annotation, not to
 * the property name. The class only carries data and holds no logic, so any price, stock or
 * display decisions belong to the code that reads it. Its one type from outside this package is
 * ProductPromotion, taken from the v1 model package, so this v2 response shares that type with v1
 * code.
 */
package mobi.ixlato.network.v2.data.model.response.productdetail

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v1.model.ProductPromotion

/**
 * The class has no no-argument constructor, so Gson creates it without running the Kotlin
 * constructor. A key missing from the JSON therefore leaves its property at the JVM default of
 * null, zero or false, even where the Kotlin type is non-nullable. Properties declared nullable,
 * such as badges, colors, breadcrumb and productPromotion, are the ones whose types tell callers
 * to check for null. Renaming a Kotlin property leaves parsing unchanged, but editing an
 * annotation string changes which JSON key is read.
 */
data class ProductDetailResponseModel(
    @SerializedName("ActualPrice")
    val actualPrice: Double,
    @SerializedName("AdditionalDescription")
    val additionalDescription: String?,
    @SerializedName("AdditionalDescriptionUrl")
    val additionalDescriptionUrl: String?,
    @SerializedName("Badges")
    val badges: List<Badge>?,
    @SerializedName("Brand")
    val brand: String?,
    @SerializedName("Breadcrumb")
    val breadcrumb: BreadcrumbModel?,
    @SerializedName("BreadcrumbModelList")
    val breadcrumbModelList: List<BreadcrumbModel>,
    @SerializedName("Color")
    val color: String,
    @SerializedName("Colors")
    val colors: List<Color>?,
    @SerializedName("DiscountAmount")
    val discountAmount: Double,
    @SerializedName("DiscountLabelType")
    val discountLabelType: Int,
    @SerializedName("DiscountRate")
    val discountRate: Int,
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("ExternalSystemCode")
    val externalSystemCode: String,
    @SerializedName("FriendlyUri")
    val friendlyUri: String,
    @SerializedName("Gender")
    val gender: String,
    @SerializedName("GenderCode")
    val genderCode: String,
    @SerializedName("GoodType")
    val goodType: String,
    @SerializedName("Group")
    val group: String,
    @SerializedName("HasLowStock")
    val hasLowStock: Boolean,
    @SerializedName("HasRelatedProduct")
    val hasRelatedProduct: Boolean,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Images")
    val images: List<String>,
    @SerializedName("ImagesResizePath")
    val imagesResizePath: List<String>?,
    @SerializedName("IsLabelPriceActive")
    val isLabelPriceActive: Boolean,
    @SerializedName("IsOnlineExclusive")
    val isOnlineExclusive: Boolean,
    @SerializedName("IsOutOfStock")
    val isOutOfStock: Boolean,
    @SerializedName("IsSeasonPriceActive")
    val isSeasonPriceActive: Boolean,
    @SerializedName("IsSingleSize")
    val isSingleSize: Boolean,
    @SerializedName("IsUseInfoInSeo")
    val isUseInfoInSeo: Boolean,
    @SerializedName("LabelPrice")
    val labelPrice: Double,
    @SerializedName("MainBrand")
    val mainBrand: String,
    @SerializedName("ModelSize")
    val modelSize: String?,
    @SerializedName("PageTitle")
    val pageTitle: String,
    @SerializedName("ParsedProductDetails")
    val parsedProductDetails: List<String>,
    @SerializedName("ProductCareUrl")
    val productCareUrl: String?,
    @SerializedName("SampleSize")
    val sampleSize: String?,
    @SerializedName("Season")
    val season: String,
    @SerializedName("SeasonPrice")
    val seasonPrice: Double,
    @SerializedName("ShareUrl")
    val shareUrl: String,
    @SerializedName("SizeTableUrl")
    val sizeTableUrl: String,
    @SerializedName("Sizes")
    val sizes: List<Size>,
    @SerializedName("StoreId")
    val storeId: Int,
    @SerializedName("StyleNote")
    val styleNote: String,
    @SerializedName("VatRate")
    val vatRate: Int,
    @SerializedName("VideoUrl")
    val videoUrl: String?,
    @SerializedName("Year")
    val year: String,
    @SerializedName("IsDiscountBadgeEnabled")
    val isDiscountBadgeEnabled: Boolean,
    @SerializedName("ProductPromotion")
    val productPromotion: ProductPromotion?
)
