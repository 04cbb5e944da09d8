/*
 * Suspends while the scroll state animates to its current maximum offset.
 */
package mobi.ixlato.network.v2.presentation.otp.verification

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToEnd(scrollState: ScrollState) {
    scrollState.animateScrollTo(scrollState.maxValue)
}
