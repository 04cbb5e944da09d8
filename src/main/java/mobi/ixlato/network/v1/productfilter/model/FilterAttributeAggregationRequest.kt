/*
 * Collects category, price bounds, filter IDs, search key and price range for one filter query.
 */
package mobi.ixlato.network.v1.productfilter.model

import com.google.gson.annotations.SerializedName

/**
 * Only priceRange is renamed, to PriceRange; the other JSON keys keep the property names as
 * written.
 */
data class FilterAttributeAggregationRequest(
    val CategoryID: String? = null,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val FilterIDList: String? = null,
    val SearchKey: String? = null,
    @SerializedName("PriceRange")
    val priceRange: String? = null
)
