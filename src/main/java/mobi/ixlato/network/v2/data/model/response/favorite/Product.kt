/*
 * Carries one product's name, image, prices and attributes as Gson reads them from PascalCase JSON
 * keys.
 */
package mobi.ixlato.network.v2.data.model.response.favorite

import com.google.gson.annotations.SerializedName

/**
 * All three prices arrive side by side with their IsSeasonPriceActive and IsLabelPriceActive
 * flags, and this class only stores them without choosing one; the image, attribute list,
 * ExternalSystemCode, Discount and ColorAttribute may be null.
 */
data class Product(
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("FirstListingPageImage")
    val firstListingPageImage: FirstListingPageImage?,
    @SerializedName("ActualPrice")
    val actualPrice: Double,
    @SerializedName("IsSeasonPriceActive")
    val isSeasonPriceActive: Boolean,
    @SerializedName("SeasonPrice")
    val seasonPrice: Double,
    @SerializedName("IsLabelPriceActive")
    val isLabelPriceActive: Boolean,
    @SerializedName("LabelPrice")
    val labelPrice: Double,
    @SerializedName("VisibleAttributeList")
    val visibleAttributeList: List<VisibleAttribute>?,
    @SerializedName("ExternalSystemCode")
    val externalSystemCode: String?,
    @SerializedName("Discount")
    val discount: Int?,
    @SerializedName("ColorAttribute")
    val colorAttribute: String?
)
