/*
 * Models a card balance reply in which every field is nullable, so an absent JSON key leaves that
 * property null.
 */
package mobi.ixlato.network.v2.data.model.response.imfcard

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the keys in places: BalanceAmountV2 lands in totalBalanceV2, and the
 * balance comes both as a String and as a Double.
 */
data class ImfBalanceInformationResponseModel(
	@SerializedName("CardNumber")
	val cardNumber: String?,

	@SerializedName("BalanceAmount")
	val balanceAmount: String?,

	@SerializedName("BalanceAmountV2")
	val totalBalanceV2: Double?,

	@SerializedName("ImfBalanceUsageUpperLimitMessage")
	val imfBalanceUsageUpperLimitMessage: String?,

	@SerializedName("ImfBalanceUsageUpperLimit")
	val imfBalanceUsageUpperLimit: Double?
)
