package mobi.ixlato.network.v1.model

data class CouponModel(
   val DiscountAmount: Double?,
   val IsApplicable: Boolean,
   val CouponCode: String?,
   val Description: String?,
   val NoMatchWarningNote: String?,
   val ValidityEndTime: String?,
   val isCouponSelected: Boolean
)
