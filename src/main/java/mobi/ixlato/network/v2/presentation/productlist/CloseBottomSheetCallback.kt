/*
 * Suspending action that ignores the coroutine scope it receives and just calls the wrapped
 * callback.
 */
package mobi.ixlato.network.v2.presentation.productlist

import kotlinx.coroutines.CoroutineScope

class CloseBottomSheetCallback (private val callNext: () -> Unit): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callNext()
    }
}
