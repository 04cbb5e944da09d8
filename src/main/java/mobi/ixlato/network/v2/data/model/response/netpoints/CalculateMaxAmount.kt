/*
 * Holds the JSON response giving the highest loyalty point amount usable, plus an optional
 * message.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class CalculateMaxAmount (

	@SerializedName("MaxLoyaltyPointsUsageAmount") val maxLoyaltyPointsUsageAmount : Double?,
	@SerializedName("LoyaltyPointsUsageMessage") val loyaltyPointsUsageMessage : String?
)
