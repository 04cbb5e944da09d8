package mobi.ixlato.network.v2.presentation.productlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ProductListScreen6_1(private val closeBottomSheet: (onDismiss: () -> Unit) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits three seconds first; cancelling the calling coroutine skips the close.
        delay(3000)
        closeBottomSheet(ProductListScreen6_1_1)
    }
}
