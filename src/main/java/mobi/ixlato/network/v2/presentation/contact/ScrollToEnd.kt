/*
 * Suspends while animating the scroll position to its maximum offset.
 */
package mobi.ixlato.network.v2.presentation.contact

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToEnd(scrollState: ScrollState) {
    scrollState.animateScrollTo(scrollState.maxValue)
}
