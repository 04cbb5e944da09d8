/*
 * Top-level body of a successful order reply, built by Gson, that joins the order, discount and
 * payment summaries.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v1.model.Response.AdditionalInstallment

/**
 * Only the installment info is declared nullable; payment summaries arrive as a list.
 */
data class OrderSuccessResponseModel(
    @SerializedName("AdditionalInstallmentInfo")
    val additionalInstallmentInfo: AdditionalInstallment?,
    @SerializedName("OrderSummary")
    val orderSummary: OrderSummary,
    @SerializedName("OrderDiscountsSummary")
    val orderDiscountsSummary: OrderDiscountsSummary,
    @SerializedName("OrderPaymentSummary")
    val orderPaymentSummary: List<OrderPaymentSummary>
)
