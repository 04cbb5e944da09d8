/*
 * Draws one product cell of a lazy grid. The grid calls invoke with an index, and the element at
 * that index is drawn as a product list item with its favorite and quick-basket controls shown.
 * The item's basket, favorite and item clicks are forwarded to the three handlers given to the
 * constructor.
 */
package mobi.ixlato.network.v2.presentation.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.productlist.component.ProductListItemView
import mobi.ixlato.network.v2.presentation.productlist.model.ProductItemUiModel

internal class ForYouItemContent(
    private val items: List<Any?>, private val quickAddToCartClick: (Int) -> Unit,
    private val onFavoriteClick: ((Int, Boolean) -> Unit),
    private val onItemClick: ((Int) -> Unit)
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Every element reached here must be a ProductItemUiModel; any other value, including
        // null, makes the cast throw.
        val item = items[index] as ProductItemUiModel
        ProductListItemView(
            productItemModel = item,
            isFavoriteVisible = true,
            isQuickBasketAndColorsVisible = true,
            onClickBasket = { contentId ->
                quickAddToCartClick(contentId)
            },
            onClickFavorite = { id, isFav ->
                onFavoriteClick(id, isFav)
            },
            onClickItem = {
                onItemClick(item.id)
            },
            modifier = Modifier
                .padding(4.dp)
        )
    }
}
