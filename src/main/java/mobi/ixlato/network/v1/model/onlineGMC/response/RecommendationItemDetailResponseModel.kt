/*
 * Holds the product detail block of a recommendation item as Gson reads it from the JSON keys
 * named in the annotations; every field is nullable and defaults to null, so a missing key leaves
 * null instead of failing.
 */
package mobi.ixlato.network.v1.model.onlineGMC.response

import com.google.gson.annotations.SerializedName

import mobi.ixlato.network.v1.model.VisibleAttribute

/**
 * Both prices are Double while discountRate is an Int, and variantList is the only mutable list,
 * so its entries can be changed after parsing.
 */
data class RecommendationItemDetailResponseModel(
    @SerializedName("ActualPrice")
    val actualPrice: Double? = null,
    @SerializedName("AttributeList")
    val attributeList: List<VisibleAttribute>? = null,
    @SerializedName("DiscountRate")
    val discountRate: Int? = null,
    @SerializedName("DisplayName")
    val displayName: String? = null,
    @SerializedName("ExternalSystemCode")
    val externalSystemCode: String? = null,
    @SerializedName("MediaList")
    val mediaList: List<Media>? = null,
    @SerializedName("StrikeThroughPrice")
    val strikeThroughPrice: Double? = null,
    @SerializedName("VariantList")
    val variantList: MutableList<Variant>? = null
)
