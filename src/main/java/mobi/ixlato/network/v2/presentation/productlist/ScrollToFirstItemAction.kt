/*
 * Suspending action that jumps the grid to its first item without animation, ignoring the scope it
 * receives.
 */
package mobi.ixlato.network.v2.presentation.productlist

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

class ScrollToFirstItemAction(private val lazyGridState: LazyGridState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lazyGridState.scrollToItem(0)
    }
}
