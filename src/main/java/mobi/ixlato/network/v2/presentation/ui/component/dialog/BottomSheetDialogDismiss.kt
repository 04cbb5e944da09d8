/*
 * Clears the shown flag first, then runs the caller's dismiss callback.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

internal suspend fun dismissBottomSheetDialog(
    state: androidx.compose.runtime.MutableState<Boolean>,
    onDismiss: () -> Unit,
) {
    state.value = false
    onDismiss()
}
