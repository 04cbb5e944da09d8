/*
 * When called with any string, scrolls the given scroll state to its end in a coroutine and
 * ignores the string itself.
 */
package mobi.ixlato.network.v2.presentation.imfcard.cardinfo

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToEndAction(
    private val coroutineScope: CoroutineScope,
    private val scrollState: ScrollState
) : (String) -> Unit {
    override fun invoke(it: String) {
        coroutineScope.launch {
            // maxValue is read when the coroutine runs.
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
}
