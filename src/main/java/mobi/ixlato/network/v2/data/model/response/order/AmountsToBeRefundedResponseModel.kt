/*
 * Gson maps a refund summary into this class: a refund line per payment method, totals for the
 * refund, coupon discount and cancelled items, and an optional message.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Each AmountsToBeRefunded entry becomes an AmountsToBeRefundedItemModel; nothing here computes
 * totalRefundAmount from their returnAmount values.
 */
data class AmountsToBeRefundedResponseModel(
	@SerializedName("AmountsToBeRefunded")
	val amountsToBeRefunded: List<AmountsToBeRefundedItemModel>,
	@SerializedName("TotalRefundAmount")
	val totalRefundAmount: Double,
	@SerializedName("CancellationItemsCount")
	val cancellationItemsCount: Int,
	@SerializedName("InformationMessage")
	val informationMessage: String?,
	@SerializedName("TotalCouponDiscount")
	val totalCouponDiscount: Double
)
