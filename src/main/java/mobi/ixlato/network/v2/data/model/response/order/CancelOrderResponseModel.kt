/*
 * Gson decodes a cancellation or return reply into this model: the affected order lines, the
 * refund amount entries and totals, an optional message, and optional cargo return details with
 * how-it-works steps.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * cancellationItemsCount also accepts the ReturnedItemsCount key, so one model decodes both
 * cancellation and return replies; if both keys appear, Gson keeps the last one read.
 */
data class CancelOrderResponseModel(
    @SerializedName("OrderDetail")
    val orderDetail: List<CancelableOrderItemModel>,
    @SerializedName("CalculatedRefundAmounts")
    val calculatedRefundAmounts: List<AmountsToBeRefundedItemModel>,
    @SerializedName("TotalRefundAmount")
    val totalRefundAmount: Double,
    @SerializedName(value = "CancellationItemsCount", alternate = ["ReturnedItemsCount"])
    val cancellationItemsCount: Int,
    @SerializedName("InformationMessage")
    val informationMessage: String?,

    @SerializedName("TotalCouponDiscount")
    val totalCouponDiscount: Double,
    @SerializedName("ReturnTrackingNumber")
    val returnTrackingNumber: String?,
    @SerializedName("CargoCompanyLogo")
    val cargoCompanyLogo: String?,
    @SerializedName("CargoInformationMessage")
    val cargoInformationMessage: String?,
    @SerializedName("HowItWorks")
    val howItWorks: List<HowItWorksModel>?,
)
