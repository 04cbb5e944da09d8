package mobi.ixlato.network.v2.presentation.favorite

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

/**
 * UI state for the Favorites screen.
 *
 * @property loading Whether a load is in progress.
 * @property showLogin Whether the "login required" placeholder should be shown.
 * @property showEmptyState Whether the "empty favorites" placeholder should be shown.
 * @property error Optional error message.
 * @property favoritesData The list of favorited products.
 * @property scrollToTop Whether the list should scroll to the top.
 */
data class FavoritesUiState(
    val loading: Boolean = true,
    val showLogin: Boolean = false,
    val showEmptyState: Boolean = false,
    val error: String? = null,
    val favoritesData: List<OrderItemUiModel>? = null,
    val scrollToTop: Boolean = false
)
