/*
 * Returns the list's visible item infos, read from layoutInfo on every call, so the result
 * reflects the latest layout.
 */
package mobi.ixlato.network.v2.presentation.home

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

internal class HomeScreenVisibleItems(
    private val listState: LazyListState,
) : () -> List<LazyListItemInfo> {
    override fun invoke(): List<LazyListItemInfo> = listState.layoutInfo.visibleItemsInfo
}
