/*
 * Pairs the order summary with optional installment information; with no SerializedName, property
 * names serve as JSON keys.
 */
package mobi.ixlato.network.v1.model.Response

data class OrderSuccessResponse(
    val AdditionalInstallmentInfo : AdditionalInstallment?,
    val OrderSummary : OrderSummary
)
