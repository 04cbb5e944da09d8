/*
 * Turns an item-based span function into the index-based form that a lazy grid's span lambda
 * takes, passing the grid's span scope through unchanged.
 */
package mobi.ixlato.network.v2.presentation.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class ForYouItemsSpan(
    private val span: ((LazyGridItemSpanScope, Any?) -> GridItemSpan),
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, items[index])
    }
}
