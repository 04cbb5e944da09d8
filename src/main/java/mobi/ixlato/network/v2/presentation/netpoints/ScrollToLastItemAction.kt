/*
 * Launches an animated scroll to the constraint layout height plus the last item's height, which
 * is read when the action runs.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

internal class ScrollToLastItemAction(
    private val coroutineScope: CoroutineScope,
    private val scrollState: ScrollState,
    private val constraintLayoutHeight: Float,
    private val lastItemHeight: MutableState<Float>
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // For example, 800.0 plus 120.6 gives 920.6, which roundToInt turns into 921 pixels.
            scrollState.animateScrollTo((constraintLayoutHeight + lastItemHeight.value).roundToInt())
        }
    }
}
