package mobi.ixlato.network.v2.presentation.productlist

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Lets the landing item take two grid columns.
 */
internal class ProductListFullRowSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        // Two columns, the same span that hero and banner items get, so the landing item fills a
        // whole row.
        return GridItemSpan(2)
    }
}
