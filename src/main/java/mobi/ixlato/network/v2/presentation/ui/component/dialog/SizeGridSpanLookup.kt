/*
 * Span lookup for a lazy grid. For each index it passes the grid's span scope, the index and the
 * item at that index to the given span function, and returns the GridItemSpan that function gives
 * back.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.internal.Lambda

class SizeGridSpanLookup(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan, Lambda<GridItemSpan>(2) {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, index, items[index])
    }
}
