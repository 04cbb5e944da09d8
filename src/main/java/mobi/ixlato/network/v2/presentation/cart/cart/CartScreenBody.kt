/*
 * Picks what the cart screen shows from CartUiState: an empty-basket card with a continue-shopping
 * button, the full cart content, or both, since the two checks are independent and neither
 * excludes the other. Every click callback goes unchanged to CartScreenContent. The caller-owned
 * coroutineScope and listState are shared between the scroll reset in the empty branch and the
 * content list.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.view.EmptyStatusCard

/**
 * Holds no state of its own and only forwards its lambdas; from cartShareUiState it reads just the
 * enabled flag.
 */
@Composable
internal fun CartScreenBody(
    uiState: CartUiState,
    cartCampaignsUiState: CartCampaignsUiState,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    cartShareUiState: CartShareUiState,
    updateQuantityClick: (OrderItemUiModel, Int) -> Unit,
    updateGiftStatusClick: (OrderItemUiModel) -> Unit,
    addToFavoriteClick: (OrderItemUiModel) -> Unit,
    showDeleteItemDialogClick: (OrderItemUiModel) -> Unit,
    onDismissItemWarning: (OrderItemUiModel) -> Unit,
    onProductClick: (Int) -> Unit,
    updateGiftPackagingStatusClick: (Boolean) -> Unit,
    onShareCartClick: () -> Unit,
    onShowCouponDialogClick: () -> Unit,
    onShowGiftCardClick: () -> Unit,
    onImfCardClick: () -> Unit,
    onShowHopiCardClick: () -> Unit,
    onShowNetPointsCardClick: () -> Unit,
    onRemoveHopiClick: () -> Unit,
    onUpdateHopiClick: () -> Unit,
    onGoCheckoutClick: () -> Unit,
    goOnShoppingClick: () -> Unit,
) {
    // This branch follows the showEmptyStatus flag, not cartItems, so the card can appear next to
    // the content if the state sets both.
    if (uiState.showEmptyStatus) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The card's only action is its button, which routes to goOnShoppingClick.
            EmptyStatusCard(
                modifier = Modifier.padding(20.dp),
                title = stringResource(id = R.string.no_item_basket),
                body = stringResource(id = R.string.discover_items),
                button = stringResource(id = R.string.go_on_shopping),
                statusImage = R.drawable.ic_shopping_bag,
                onClick = goOnShoppingClick
            )
        }

        // Launched on the passed scope while this branch composes, it moves listState to index 0.
        // The same listState feeds CartScreenContent, so that list starts at its first item when
        // items show again.
        coroutineScope.launch {
            listState.scrollToItem(0)
        }
    }

    // An empty item list skips the content entirely, so with showEmptyStatus false and no items
    // nothing is drawn.
    if (uiState.cartItems.isNotEmpty()) {
        CartScreenContent(
            uiData = uiState,
            cartCampaignsUiState = cartCampaignsUiState,
            shareCart = cartShareUiState.enabled,
            listState = listState,
            updateQuantityClick = updateQuantityClick,
            updateGiftStatusClick = updateGiftStatusClick,
            addToFavoriteClick = addToFavoriteClick,
            showDeleteItemDialogClick = showDeleteItemDialogClick,
            onDismissItemWarning = onDismissItemWarning,
            onProductClick = onProductClick,
            updateGiftPackagingStatusClick = updateGiftPackagingStatusClick,
            onShareCartClick = onShareCartClick,
            onShowCouponDialogClick = onShowCouponDialogClick,
            onShowGiftCardClick = onShowGiftCardClick,
            onImfCardClick = onImfCardClick,
            onShowHopiCardClick = onShowHopiCardClick,
            onShowNetPointsCardClick = onShowNetPointsCardClick,
            onRemoveHopiClick = onRemoveHopiClick,
            onUpdateHopiClick = onUpdateHopiClick,
            onGoCheckoutClick = onGoCheckoutClick,
        )
    }
}
