/*
 * Top-level favorites payload: a nullable ProductList of FavoritesModel groups, read by Gson, plus
 * an integer CategoryID.
 */
package mobi.ixlato.network.v2.data.model.response.favorite

import com.google.gson.annotations.SerializedName

data class MyFavoritesResponseModel(
    @SerializedName("ProductList")
    val productList: List<FavoritesModel>? = null,
    @SerializedName("CategoryID")
    val categoryID: Int,
)
