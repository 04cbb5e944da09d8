/*
 * Lists the states the favorites screen renders: Detail carries the fetched list, FavoriteRemove
 * the removed product and its row, and Error a message that may be null.
 */
package mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.viewstate

import mobi.ixlato.network.v1.model.FavoriteListItem
import mobi.ixlato.network.v1.model.ProductListItem

sealed class FavoriteState {

    object Idle: FavoriteState()

    object Loading : FavoriteState()

    object LoginNeeded : FavoriteState()

    object AddToCartCompleted: FavoriteState()

    data class Detail(val data: FavoriteListItem): FavoriteState()

    object ShowEmptyState: FavoriteState()

    data class FavoriteRemove(val productItem: ProductListItem, val adapterPosition: Int): FavoriteState()

    data class Error(val error: String?): FavoriteState()
}
