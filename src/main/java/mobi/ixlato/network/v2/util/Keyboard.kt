/*
 * Tracks whether the soft keyboard is shown, for Compose code. On each global layout pass it
 * measures how much of the root view's height lies below the visible window frame.
 */
package mobi.ixlato.network.v2.util

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

enum class Keyboard {
    Opened,
    Closed
}

/**
 * Opened while the soft keyboard covers more than 15% of the screen.
 */
@Composable
fun keyboardAsState(): State<Keyboard> {
    val keyboardState = remember { mutableStateOf(Keyboard.Closed) }
    val view = LocalView.current
    // Keyed on the view: a different view removes the old listener and adds a new one, and leaving
    // composition removes it.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            // Example: root height 2000 and visible bottom 1200 give 800 px, which is above 300,
            // so Opened.
            keyboardState.value = if (keypadHeight > screenHeight * 0.15) Keyboard.Opened else Keyboard.Closed
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return keyboardState
}
