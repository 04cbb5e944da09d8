/*
 * Marks the top bar collapsed whenever an emitted offset is above 40. An offset of 40 stays
 * expanded, while 41 collapses it.
 */
package mobi.ixlato.network.v2.presentation.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class HomeScreenTopBarCollapseCollector<T>(
    private val isTopBarCollapsed: MutableState<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        isTopBarCollapsed.value = value > 40
    }
}
