/*
 * Bundles nullable search filters; Gson uses each property name as its key except priceRange,
 * which it reads and writes as fiyatAraligi.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

data class SearchParameters(
    val searchKey: String?,
    val filterIDList: String?,
    val categoryId: String?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val orderOption: String?,
    @SerializedName("fiyatAraligi")
    val priceRange: String?,
)
