/*
 * Closes the bottom sheet, then runs onGotoSettings.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState

internal data class ContactPermissionsGotoSettingsAction(
    private val onGotoSettings: () -> Unit,
    private val isBottomSheetVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The sheet is hidden before the callback runs, so its state is already false when
        // onGotoSettings acts.
        ContactPermissionsScreenStates.setBottomSheetVisible(isBottomSheetVisible, false)
        onGotoSettings()
    }
}
