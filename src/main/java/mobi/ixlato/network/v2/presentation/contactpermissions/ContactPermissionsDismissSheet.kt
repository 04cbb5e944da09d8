package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState

internal data class ContactPermissionsDismissSheet(
    private val isBottomSheetVisible: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Passes false for the sheet flag, as ContactPermissionsSettingsDismissAction does.
     */
    override fun invoke() {
        ContactPermissionsScreen1.invokeLambda18(isBottomSheetVisible, false)
    }
}
