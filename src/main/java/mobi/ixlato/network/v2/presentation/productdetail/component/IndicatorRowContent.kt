/*
 * Builds the indicator row's lazy content with one PageIndicatorDot per page, and every dot reads
 * the same currentPage state.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

private class IndicatorRowContent(private val size: Int, private val currentPage: State<Int>) :
    (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(count = size, itemContent = { PageIndicatorDot(size, currentPage)(this, it) })
    }

}
