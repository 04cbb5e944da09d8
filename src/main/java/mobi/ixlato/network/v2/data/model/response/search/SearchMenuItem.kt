/*
 * Describes one search menu entry read by Gson from JSON: a category with its display text, order,
 * document count, link and products.
 */
package mobi.ixlato.network.v2.data.model.response.search

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v2.data.model.response.productlist.Product

/**
 * The JSON keys are capitalised, so every field carries a SerializedName; Products is nullable, so
 * callers must handle an entry without a product list.
 */
data class SearchMenuItem(
    @SerializedName("CategoryId")
    val categoryId: Int,
    @SerializedName("DisplayOrder")
    val displayOrder: Int,
    @SerializedName("DisplayText")
    val displayText: String,
    @SerializedName("DocCount")
    val docCount: Int,
    @SerializedName("Link")
    val link: String,
    @SerializedName("Products")
    val products: List<Product>?
)
