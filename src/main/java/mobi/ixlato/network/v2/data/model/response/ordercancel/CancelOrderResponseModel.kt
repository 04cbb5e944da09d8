/*
 * Describes the result of cancelling an order: the cancelled item details as
 * CancelableOrderItemModel, the refund lines, and the same totals and message that
 * AmountsToBeRefundedResponseModel carries.
 */
package mobi.ixlato.network.v2.data.model.response.ordercancel

import com.google.gson.annotations.SerializedName

/**
 * The JSON key CalculatedRefundAmounts fills a list of the same AmountsToBeRefundedItemModel type
 * that the other response reads under AmountsToBeRefunded, so both share one refund item type.
 */
data class CancelOrderResponseModel(@SerializedName("OrderDetail") val orderDetail: List<CancelableOrderItemModel>,
                                    @SerializedName("CalculatedRefundAmounts") val calculatedRefundAmounts: List<AmountsToBeRefundedItemModel>,
                                    @SerializedName("TotalRefundAmount") val totalRefundAmount: Double,
                                    @SerializedName("CancellationItemsCount") val cancellationItemsCount: Int,
                                    @SerializedName("InformationMessage") val informationMessage: String?,
                                    @SerializedName("TotalCouponDiscount") val totalCouponDiscount: Double)
