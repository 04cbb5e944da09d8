/*
 * Turns favorites-screen intents into repository calls and exposes the resulting state as
 * read-only LiveData. Each intent sets Loading before it calls the repository. The repository
 * holds this same MutableLiveData, so later outcomes reach the same observers.
 */
package mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.ixlato.network.v1.favandbasket.data.FavoriteRepository
import mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.intent.FavoriteIntent
import mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.viewstate.FavoriteState
import mobi.ixlato.network.v1.model.ProductListItem

class FavoriteViewModel(private val repository: FavoriteRepository) : ViewModel() {

    /**
     * Starts as Idle, so an observer that attaches before any intent sees a defined state instead
     * of null.
     */
    private val _state = MutableLiveData<FavoriteState>(FavoriteState.Idle)

    init {
        // The repository publishes its results into this state holder.
        repository.state = _state
    }

    val state: LiveData<FavoriteState>
    get() =_state

    /**
     * Sends each intent to one private handler and passes the adapter position through unchanged
     * to the repository.
     */
    fun dispatchIntent(intent: FavoriteIntent) {
        when (intent) {
            is FavoriteIntent.FetchFavoritesData -> fetchFavoriteData()
            is FavoriteIntent.RemoveFavorite -> removeFavorite(intent.productItem, intent.adapterPosition)
            is FavoriteIntent.AddToCart -> addToCart(intent.productItem, intent.adapterPosition, intent.isSingleItem)
        }
    }

    /**
     * Shows the loading state and asks the repository for the favorite list.
     */

    private fun fetchFavoriteData() {
        // Assigning value is a main-thread-only LiveData call, so dispatchIntent must run on the
        // main thread.
        _state.value = FavoriteState.Loading
        repository.getFavList()
    }

    private fun removeFavorite(productItem: ProductListItem, adapterPosition: Int) {
        _state.value = FavoriteState.Loading
        repository.deleteProductFromFavoriteList(productItem, adapterPosition)
    }

    private fun addToCart(productItem: ProductListItem, adapterPosition: Int, isSingleItem: Boolean) {
        _state.value = FavoriteState.Loading
        repository.addToCart(productItem, adapterPosition, isSingleItem)
    }
}
