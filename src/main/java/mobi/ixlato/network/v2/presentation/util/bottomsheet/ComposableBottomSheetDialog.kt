/*
 * Shows Compose content inside a Material bottom sheet dialog fragment and mirrors whether the
 * sheet is open into a MutableState that the caller passes in. The fragment's view is a
 * ComposeView that renders the content lambda, and the dialog opens in the given behavior state.
 * The state becomes true when the dialog is shown and goes back to false on cancel or dismiss.
 */
package mobi.ixlato.network.v2.presentation.util.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mobi.ixlato.network.R

class ComposableBottomSheetDialog(
    private val content: @Composable () -> Unit = {},
    private val dialogState: MutableState<Boolean> = mutableStateOf(false),
    private val initialState: Int = BottomSheetBehavior.STATE_COLLAPSED
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext()
            .let { ComposeView(it) }
            .also {
                it.setContent {
                    content()
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The behavior state is set before the dialog is shown, so the sheet opens expanded,
        // collapsed or in whatever state was requested.
        dialog.behavior.state = initialState
        // The state turns true only once the dialog is actually on screen, not when it is created.
        dialog.setOnShowListener { dialogState.value = true }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogState.value = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogState.value = false
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
}
