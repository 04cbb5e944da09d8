/*
 * Click action that makes its size index the selected one by writing it into the shared state.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.runtime.MutableState

internal class QuickBasketSizeSelectAction(
    private val index: Int,
    private val selectedSizeIndexState: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        selectedSizeIndexState.value = index
    }
}
