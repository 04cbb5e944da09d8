/*
 * Collects bottom sheet values and, for every Hidden emission, clears the shared shown flag before
 * calling onDismiss; repeated Hidden values repeat both steps, and other values are ignored.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

internal class DismissOnHiddenCollector<T>(
    private val state: androidx.compose.runtime.MutableState<Boolean>,
    private val onDismiss: () -> Unit,
) : kotlinx.coroutines.flow.FlowCollector<androidx.compose.material.ModalBottomSheetValue> {

    // Closes the dialog once the sheet has been swiped fully hidden.
    override suspend fun emit(value: androidx.compose.material.ModalBottomSheetValue) {
        if (value == androidx.compose.material.ModalBottomSheetValue.Hidden) {
            state.value = false
            onDismiss()
        }
    }
}
