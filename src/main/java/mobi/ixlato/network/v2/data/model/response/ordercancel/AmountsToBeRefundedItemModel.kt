/*
 * Holds one refund line of an order cancellation. Gson reads it from the capitalized JSON keys
 * named in the SerializedName annotations.
 */
package mobi.ixlato.network.v2.data.model.response.ordercancel

import com.google.gson.annotations.SerializedName

/**
 * Only paymentMethodCode is declared nullable, so callers must handle its absence; returnAmount is
 * the amount for this one account.
 */
data class AmountsToBeRefundedItemModel(@SerializedName("AccountNumber") val accountNumber: String,
                                        @SerializedName("PaymentMethodCode") val paymentMethodCode: String?,
                                        @SerializedName("PaymentMethodImageUrl") val paymentMethodImageUrl: String,
                                        @SerializedName("PaymentMethodName") val paymentMethodName: String,
                                        @SerializedName("ReturnAmount") val returnAmount: Double)
