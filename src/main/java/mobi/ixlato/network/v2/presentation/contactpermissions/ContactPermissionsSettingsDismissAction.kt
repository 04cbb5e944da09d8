/*
 * Hides the bottom sheet by writing false to isBottomSheetVisible; it serves as the dismiss action
 * in ContactPermissionsBottomSheetContent.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState

internal data class ContactPermissionsSettingsDismissAction(
    private val isBottomSheetVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        ContactPermissionsScreenStates.setBottomSheetVisible(isBottomSheetVisible, false)
    }
}
