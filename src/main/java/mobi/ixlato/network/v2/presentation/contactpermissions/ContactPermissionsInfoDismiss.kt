/*
 * Closes the info sheet by setting isInfoSheetVisible to false; calling it again changes nothing.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState

internal data class ContactPermissionsInfoDismiss(
    private val isInfoSheetVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        ContactPermissionsScreenStates.setInfoSheetVisible(isInfoSheetVisible, false)
    }
}
