/*
 * Wraps one recommended product as Gson reads it: the item, product and variant ids, the nested
 * product detail, and its other-color products.
 */
package mobi.ixlato.network.v1.model.onlineGMC.response

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v1.onlineGMC.ProductStatus

/**
 * The last three properties have no SerializedName and are var, so Gson matches them by field
 * name; when those keys are absent they keep their defaults (isAdded false, productStatus
 * ADD_TO_CART).
 */
data class RecommendationItemResponseModel(
    @SerializedName("Id") var productItemId: Int? = null,
    @SerializedName("ProductId") var productId: Int? = null,
    @SerializedName("VariantId") var variantId: Int? = null,
    @SerializedName("Product") var product: RecommendationItemDetailResponseModel? = null,
    @SerializedName("OtherColorProducts") var otherColorProducts: MutableList<RecommendationOtherColorProducts>? = null,
    var isAdded: Boolean? = false,
    var selectedItemVariant: Variant? = null,
    var productStatus: ProductStatus? = ProductStatus.ADD_TO_CART

)
