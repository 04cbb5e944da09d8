/*
 * Gson maps a single refund line into this class: the account and payment method that an amount
 * goes back to, plus that amount.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName

data class AmountsToBeRefundedItemModel(
	@SerializedName("AccountNumber")
	val accountNumber: String,
	@SerializedName("PaymentMethodCode")
	val paymentMethodCode: String?,
	@SerializedName("PaymentMethodImageUrl")
	val paymentMethodImageUrl: String,
	@SerializedName("PaymentMethodName")
	val paymentMethodName: String,
	@SerializedName("ReturnAmount")
	val returnAmount: Double
)
