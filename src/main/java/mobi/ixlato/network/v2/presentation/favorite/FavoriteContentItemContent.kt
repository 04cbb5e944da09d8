package mobi.ixlato.network.v2.presentation.favorite

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import mobi.ixlato.network.v2.presentation.favorite.component.FavoriteItemCard
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

/**
 * Renders one favorites row; items supplies the row, favoritesData decides the divider.
 */
internal class FavoriteContentItemContent(
    private val items: List<OrderItemUiModel>,
    private val addToBasketClick: (OrderItemUiModel) -> Unit,
    private val showSizeSelectorClick: (OrderItemUiModel) -> Unit,
    private val deleteItemClick: (OrderItemUiModel) -> Unit,
    private val onProductClick: (productId: Int) -> Unit,
    private val favoritesData: List<OrderItemUiModel>
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws if index is outside items.
        val item = items[index]
        // The divider shows on every row except the last of favoritesData. With five favorites,
        // index 4 gets none. The remember is keyed on the index and list size, so the flag is
        // recomputed when either changes.
        val isNotLastElement by remember(index, favoritesData.size) {
            derivedStateOf {
                index != favoritesData.size.minus(1)
            }
        }

        FavoriteItemCard(
            modifier = with(scope) { Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null) },
            model = item,
            showDivider = isNotLastElement,
            addToBasketClick = addToBasketClick,
            showSizeSelectorClick = showSizeSelectorClick,
            deleteItemClick = deleteItemClick,
            onProductClick = onProductClick
        )
    }
}
