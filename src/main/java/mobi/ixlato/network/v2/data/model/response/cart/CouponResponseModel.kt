/*
 * Carries one coupon from a cart response, read by Gson through the capitalised JSON keys.
 */
package mobi.ixlato.network.v2.data.model.response.cart

import com.google.gson.annotations.SerializedName

/**
 * isCouponSelected has no JSON key annotation, so Gson matches it by its field name.
 */
data class CouponResponseModel(
    @SerializedName("DiscountAmount")
    val discountAmount: Double?,
    @SerializedName("IsApplicable")
    val isApplicable: Boolean,
    @SerializedName("CouponCode")
    val couponCode: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("NoMatchWarningNote")
    val noMatchWarningNote: String?,
    @SerializedName("ValidityEndTime")
    val validityEndTime: String?,
    val isCouponSelected: Boolean = false
)
