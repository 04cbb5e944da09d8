/*
 * Reports a screen view to Firebase Analytics from Compose, passing the screen name as the event
 * parameter.
 */
package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import mobi.ixlato.network.v2.util.analytics.util.getAnalytics

/**
 * Logs one screen_view when the screen enters composition, not on every recomposition.
 */
@Composable
fun TrackedScreen(screenName: String) {
    val context = LocalContext.current
    // Keying on screenName means a new name logs a fresh event, while the same name does not log
    // again.
    LaunchedEffect(screenName) {
        context.getAnalytics().logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName)
        )
    }
}
