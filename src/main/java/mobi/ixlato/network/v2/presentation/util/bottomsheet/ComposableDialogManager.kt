/*
 * Holds one Compose bottom sheet at a time. Calling show dismisses any sheet it still holds and
 * opens a new one in the given activity. Calling hide dismisses the held sheet and drops the
 * reference. Every sheet shares the same dialogState.
 */
package mobi.ixlato.network.v2.presentation.util.bottomsheet

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.material.bottomsheet.BottomSheetBehavior

object ComposableDialogManager {
    /**
     * Every sheet created here shares this state, so it reflects whichever sheet opened or closed
     * last.
     */
    val dialogState: MutableState<Boolean> = mutableStateOf(false)
    private var composableBottomSheetDialog: ComposableBottomSheetDialog? = null

    fun show(
        context: Context,
        initialState: Int = BottomSheetBehavior.STATE_COLLAPSED,
        isCancellable: Boolean = true,
        content: @Composable () -> Unit
    ) {
        // Only an AppCompatActivity provides the supportFragmentManager needed to show the
        // fragment, and any other context throws.
        if (context !is AppCompatActivity) throw Exception("Parent activity should be AppCompatActivity")
        val fragmentManager = context.supportFragmentManager

        // Any earlier sheet is closed before it is replaced. One left from before its activity was
        // re-created has no fragment manager any more and is closed already.
        composableBottomSheetDialog?.takeIf { it.fragmentManager != null }?.dismiss()
        composableBottomSheetDialog =
            ComposableBottomSheetDialog(content, dialogState, initialState).apply {
                show(fragmentManager, "composable dialog")
                // The flag, true by default, decides whether back presses or outside taps can
                // cancel the sheet.
                isCancelable = isCancellable
            }
    }

    fun hide() {
        composableBottomSheetDialog?.takeIf { it.fragmentManager != null }?.dismiss()
        // The reference is cleared even when nothing was dismissed, so the next show starts with
        // no earlier sheet.
        composableBottomSheetDialog = null
    }
}
