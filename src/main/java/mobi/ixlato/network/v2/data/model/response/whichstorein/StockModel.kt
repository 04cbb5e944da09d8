/*
 * Gson-mapped stock entry pairing a size code with a low-stock flag.
 */
package mobi.ixlato.network.v2.data.model.response.whichstorein

import com.google.gson.annotations.SerializedName

data class StockModel(
    @SerializedName("IsLowStock")
    val isLowStock: Boolean,
    @SerializedName("Size")
    val size: String
)
