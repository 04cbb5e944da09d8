/*
 * Describes one favorite entry that Gson builds from JSON, linking a product list, a product and
 * an optional variant to its nested Product.
 */
package mobi.ixlato.network.v2.data.model.response.favorite

import com.google.gson.annotations.SerializedName

data class FavoriteItemModel(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("ProductListID")
    val productListID: Int,
    @SerializedName("ProductID")
    val productID: Int,
    @SerializedName("VariantID")
    val variantID: Int?,
    @SerializedName("Product")
    val product: Product
)
