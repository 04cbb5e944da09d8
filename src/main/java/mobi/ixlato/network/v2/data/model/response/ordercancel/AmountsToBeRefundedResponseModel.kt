/*
 * Wraps the list of refund lines for a cancellation together with its totals and an optional
 * message, as Gson reads them from JSON.
 */
package mobi.ixlato.network.v2.data.model.response.ordercancel

import com.google.gson.annotations.SerializedName

/**
 * InformationMessage is the only nullable field. totalRefundAmount arrives from the server as its
 * own value, and nothing here derives it from the item list.
 */
data class AmountsToBeRefundedResponseModel(@SerializedName("AmountsToBeRefunded") val amountsToBeRefunded: List<AmountsToBeRefundedItemModel>,
                                            @SerializedName("TotalRefundAmount") val totalRefundAmount: Double,
                                            @SerializedName("CancellationItemsCount") val cancellationItemsCount: Int,
                                            @SerializedName("InformationMessage") val informationMessage: String?,
                                            @SerializedName("TotalCouponDiscount") val totalCouponDiscount: Double)
