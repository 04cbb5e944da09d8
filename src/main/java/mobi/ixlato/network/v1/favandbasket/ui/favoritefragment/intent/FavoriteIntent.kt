/*
 * Lists the actions the favorites screen can request, and each removal or cart action carries the
 * product and its adapter position.
 */
package mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.intent

import mobi.ixlato.network.v1.model.ProductListItem

sealed class FavoriteIntent {

    object FetchFavoritesData : FavoriteIntent()
    
    data class RemoveFavorite(val productItem: ProductListItem, val adapterPosition: Int) : FavoriteIntent()

    data class AddToCart(val productItem: ProductListItem, val adapterPosition: Int, val isSingleItem: Boolean) : FavoriteIntent()
}
