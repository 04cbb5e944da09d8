package mobi.ixlato.network.v2.presentation.cart.cart

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mobi.ixlato.network.v2.presentation.cart.cart.component.CartItemCard
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

/**
 * Draws one cart row per index.
 */
@Suppress("LambdaName")
private class ItemsIndexedItemLambda(
    private val items: List<Any>,
    private val uiData: CartUiState,
    private val updateQuantityClick: (OrderItemUiModel, Int) -> Unit,
    private val updateGiftStatusClick: (OrderItemUiModel) -> Unit,
    private val addToFavoriteClick: (OrderItemUiModel) -> Unit,
    private val showDeleteItemDialogClick: (OrderItemUiModel) -> Unit,
    private val onProductClick: (OrderItemUiModel) -> Unit,
    private val onDismissItemWarning: (OrderItemUiModel) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // animateItemPlacement animates moves between positions, which depends on the list having
        // stable keys.
        CartItemCard(
            modifier = scope.animateItemPlacement(),
            orderItemUiModel = items[index] as OrderItemUiModel,
            showDivider = index != uiData.cartItems.size - 1,
            updateQuantityClick = updateQuantityClick,
            updateGiftStatusClick = updateGiftStatusClick,
            addToFavoriteClick = addToFavoriteClick,
            showDeleteItemDialogClick = showDeleteItemDialogClick,
            onProductClick = onProductClick,
            onDismissItemWarning = onDismissItemWarning
        )
    }
}
