/*
 * Draws one cart product row. cartItemContent builds an ItemsIndexedItemLambda from
 * uiData.cartItems, the state and the callbacks, then calls invoke with its own LazyItemScope and
 * index. invoke casts the entry at that index to OrderItemUiModel and passes it, with every
 * callback unchanged, to CartItemCard. The card animates placement changes through the scope and
 * shows a divider on every row except the last one in cartItems.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mobi.ixlato.network.v2.presentation.cart.cart.component.CartItemCard
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

@Suppress("LambdaName")
private class ItemsIndexedItemLambda(
    private val items: List<Any>,
    private val uiData: CartUiState,
    private val updateQuantityClick: (OrderItemUiModel, Int) -> Unit,
    private val updateGiftStatusClick: (OrderItemUiModel) -> Unit,
    private val addToFavoriteClick: (OrderItemUiModel) -> Unit,
    private val showDeleteItemDialogClick: (OrderItemUiModel) -> Unit,
    private val onProductClick: (Int) -> Unit,
    private val onDismissItemWarning: (OrderItemUiModel) -> Unit
) {
    /**
     * The scope is taken as a plain argument, not a receiver, so the class can be built outside
     * the lazy list and invoked from inside an item.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        CartItemCard(
            modifier = with(scope) { Modifier.animateItemPlacement() },
            model = items[index] as OrderItemUiModel,
            showDivider = index != uiData.cartItems.size - 1,
            updateQuantityClick = updateQuantityClick,
            updateGiftStatusClick = updateGiftStatusClick,
            addToFavoriteClick = addToFavoriteClick,
            deleteItemClick = showDeleteItemDialogClick,
            onProductClick = onProductClick,
            onDismissWarning = onDismissItemWarning
        )
    }
}

/**
 * One product row of the cart list, drawn by [ItemsIndexedItemLambda] from uiData.cartItems.
 */
@Composable
internal fun LazyItemScope.cartItemContent(
    index: Int,
    item: OrderItemUiModel,
    uiData: CartUiState,
    updateQuantityClick: (OrderItemUiModel, Int) -> Unit,
    updateGiftStatusClick: (OrderItemUiModel) -> Unit,
    addToFavoriteClick: (OrderItemUiModel) -> Unit,
    showDeleteItemDialogClick: (OrderItemUiModel) -> Unit,
    onProductClick: (Int) -> Unit,
    onDismissItemWarning: (OrderItemUiModel) -> Unit
) = ItemsIndexedItemLambda(
    uiData.cartItems, uiData, updateQuantityClick, updateGiftStatusClick, addToFavoriteClick,
    showDeleteItemDialogClick, onProductClick, onDismissItemWarning
).invoke(this, index)
