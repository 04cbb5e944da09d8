/*
 * Returns the first visible list item's scroll offset in pixels, read on each call.
 */
package mobi.ixlato.network.v2.presentation.home

import androidx.compose.foundation.lazy.LazyListState

internal class HomeScreenScrollOffset(
    private val listState: LazyListState,
) : () -> Int {
    override fun invoke(): Int = listState.firstVisibleItemScrollOffset
}
