/*
 * Renders one product card in a lazy list. It looks the item up by index and wires the card's
 * basket, favorite and item taps to the three callbacks given at construction.
 */
package mobi.ixlato.network.v2.presentation.search

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.productlist.component.ProductListItemView
import mobi.ixlato.network.v2.presentation.productlist.model.ProductItemUiModel

class MenuProductItemContent(
    private val items: List<ProductItemUiModel>,
    private val quickAddToCartClick: Function1<Int, Unit>,
    private val onFavoriteClick: Function2<Int, Boolean, Unit>,
    private val onItemClick: Function1<Int, Unit>,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // An index outside items throws here, before anything is drawn.
        val item = items[index]
        // Every card gets the same fixed width of 140 dp.
        val modifier = Modifier.width(140.dp)

        // isQuickBasketAndColorsVisible is passed as true for every card. The basket and favorite
        // handlers forward whatever the card supplies. The item tap sends item.id from this list
        // instead.
        ProductListItemView(
            productItemModel = item,
            isQuickBasketAndColorsVisible = true,
            onClickBasket = { quickAddToCartClick(it) },
            onClickFavorite = { id, isFavorite -> onFavoriteClick(id, isFavorite) },
            onClickItem = { onItemClick(item.id) },
            modifier = modifier,
        )
    }
}
