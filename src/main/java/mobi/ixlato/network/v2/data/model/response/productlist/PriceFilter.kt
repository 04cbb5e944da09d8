/*
 * Gson reads MaxPrice and MinPrice from JSON as whole-number Int values.
 */
package mobi.ixlato.network.v2.data.model.response.productlist

import com.google.gson.annotations.SerializedName

data class PriceFilter(
    @SerializedName("MaxPrice")
    val maxPrice: Int,
    @SerializedName("MinPrice")
    val minPrice: Int
)
