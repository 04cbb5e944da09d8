/*
 * Takes snapshots of the visible lazy-list items, stores the key of the item showing the most area
 * inside the viewport, then raises shouldResumePosition. Viewport bounds are read fresh from
 * listState on each emission, and an empty list stores null.
 */
package mobi.ixlato.network.v2.presentation.home

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.max
import kotlin.math.min

internal class HomeScreenMostVisibleItemCollector<T>(
    private val listState: LazyListState,
    private val mostVisibleKeyState: MutableState<Any?>,
    private val shouldResumePosition: MutableState<Boolean>,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        val viewportStartOffset = listState.layoutInfo.viewportStartOffset
        val viewportEndOffset = listState.layoutInfo.viewportEndOffset
        // Key of the item whose part inside the viewport is largest
        mostVisibleKeyState.value = value.maxByOrNull { visibleItem ->
            val visibleItemStartOffset = visibleItem.offset
            val visibleItemEndOffset = visibleItem.offset + visibleItem.size
            // The item's span is clipped to the viewport. For example, an item at offset -30 with
            // size 100, in a viewport from 0 to 500, counts as 70.
            val visibleStart = max(visibleItemStartOffset, viewportStartOffset)
            val visibleEnd = min(visibleItemEndOffset, viewportEndOffset)
            (visibleEnd - visibleStart).coerceAtLeast(0)
        }?.key
        shouldResumePosition.value = true
    }
}
