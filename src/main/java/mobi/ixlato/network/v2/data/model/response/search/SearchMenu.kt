/*
 * Holds one search menu section as Gson reads it from a JSON response, with its nested menu items
 * and products.
 */
package mobi.ixlato.network.v2.data.model.response.search

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v2.data.model.response.productlist.Product

/**
 * Unlike the other fields, products has no SerializedName, so Gson matches the JSON key products
 * by the field name; either list stays null when its key is absent.
 */
data class SearchMenu(
    @SerializedName("DisplayOrder")
    val displayOrder: Int,
    @SerializedName("DisplayText")
    val displayText: String,
    @SerializedName("IsCustomPage")
    val isCustomPage: Boolean,
    @SerializedName("SearchMenuItem")
    val searchMenuItem: List<SearchMenuItem>?,
    val products: List<Product>?
)
