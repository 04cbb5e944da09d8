/*
 * Holds one entry of a barem list as Gson deserializes it from JSON, with each property bound to
 * its capitalized key by SerializedName.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

/**
 * Every value, amounts included, is a String, so any numeric comparison needs parsing first.
 */
data class CustomerBarem(
    @SerializedName("Barem")
    val barem: String,

    @SerializedName("BaremText")
    val baremText: String,

    @SerializedName("DiscountBarem")
    val discountBarem: String,

    @SerializedName("ExpenditureAmountForStatusMaintenance")
    val expenditureAmountForStatusMaintenance: String,

    @SerializedName("HexCode")
    val hexCode: String,

    @SerializedName("ImageUrl")
    val imageUrl: String,

    @SerializedName("LowerAmount")
    val lowerAmount: String,

    @SerializedName("NextBarem")
    val nextBarem: String,

    @SerializedName("UpperAmount")
    val upperAmount: String
)
