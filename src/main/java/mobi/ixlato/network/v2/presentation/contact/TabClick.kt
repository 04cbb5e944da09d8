/*
 * Stores the tapped tab's index, then reports whether it is the first tab: index 0 gives true and
 * any other index gives false.
 */
package mobi.ixlato.network.v2.presentation.contact

import androidx.compose.runtime.MutableState

internal class TabClick(
    private val index: Int,
    private val selectTab: (Boolean) -> Unit,
    private val tabIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        tabIndex.value = index
        selectTab(index == 0)
    }
}
