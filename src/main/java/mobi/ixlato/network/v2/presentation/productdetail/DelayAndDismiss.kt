/*
 * Waits three seconds in the calling coroutine, then calls onDismiss; if the coroutine is
 * cancelled during the wait, the callback is skipped.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import kotlinx.coroutines.delay

internal suspend fun delayAndDismiss(onDismiss: () -> Unit) {
    delay(3000L)
    onDismiss()
}
