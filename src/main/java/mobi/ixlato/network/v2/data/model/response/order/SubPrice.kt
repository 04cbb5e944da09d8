/*
 * Gson-parsed display name and amount that can chain to one nested SubPrice; SubPrices holds a
 * single object rather than a list, and null ends the chain.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName

data class SubPrice(
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("DisplayAmount")
    val displayAmount: Double,
    @SerializedName("SubPrices")
    val subPrices: SubPrice?

)
