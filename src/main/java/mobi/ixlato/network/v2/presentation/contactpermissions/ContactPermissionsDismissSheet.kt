/*
 * Hides the bottom sheet by writing false to the shared isBottomSheetVisible state; repeated calls
 * leave it false.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState

internal data class ContactPermissionsDismissSheet(
    private val isBottomSheetVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        ContactPermissionsScreenStates.setBottomSheetVisible(isBottomSheetVisible, false)
    }
}
