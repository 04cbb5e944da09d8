/*
 * Function object that, when invoked, sets the shared info-sheet visibility state to true.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState

internal class ShowInfoSheet(
    private val isInfoSheetVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isInfoSheetVisible.value = true
    }
}
