/*
 * Gives the grid span for an index by looking up the item there and passing scope, index and item
 * to the supplied span function; an index outside items throws.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import mobi.ixlato.network.v2.presentation.productlist.model.QuickAddSizeItemUiModel

class QuickBasketSizeSpan(
    private val span: (LazyGridItemSpanScope, Int, QuickAddSizeItemUiModel) -> GridItemSpan,
    private val items: List<QuickAddSizeItemUiModel>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, index, items[index])
    }
}
