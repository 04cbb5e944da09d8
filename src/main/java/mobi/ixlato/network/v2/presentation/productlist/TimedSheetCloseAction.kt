/*
 * Suspending action that closes the bottom sheet after a fixed pause, passing a dismiss callback
 * that does nothing.
 */
package mobi.ixlato.network.v2.presentation.productlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimedSheetCloseAction(private val closeBottomSheet: (onDismiss: () -> Unit) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the coroutine during this delay prevents the close.
        delay(3000)
        closeBottomSheet(TimedCloseNoOp)
    }
}
