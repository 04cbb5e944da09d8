/*
 * Holds one ProductListItems array read by Gson; a missing key leaves it null.
 */
package mobi.ixlato.network.v2.data.model.response.favorite

import com.google.gson.annotations.SerializedName

data class FavoritesModel(
    @SerializedName("ProductListItems")
    val productListItems: List<FavoriteItemModel>?
)
