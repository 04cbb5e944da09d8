/*
 * Click handler that flips the shared expanded flag for the points section, so two clicks restore
 * the original value.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable

@Stable
internal class ToggleNetPointsExpanded(
    val isNetPointsExpandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isNetPointsExpandedState.value = !isNetPointsExpandedState.value
    }
}
