/*
 * Gson model of one coupon as the server sends it, plus isCouponSelected. That field has no
 * SerializedName, so Gson matches it only by its own Kotlin name rather than by a capitalised key.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

data class CouponModel(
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
   val isCouponSelected: Boolean
)
