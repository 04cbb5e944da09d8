/*
 * Returns the sheet's current value afresh on every call rather than capturing it once when
 * constructed.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

internal class SheetValueGetter(
    private val sheetState: androidx.compose.material.ModalBottomSheetState,
) : () -> androidx.compose.material.ModalBottomSheetValue {
    override fun invoke(): androidx.compose.material.ModalBottomSheetValue {
        return sheetState.currentValue
    }
}
