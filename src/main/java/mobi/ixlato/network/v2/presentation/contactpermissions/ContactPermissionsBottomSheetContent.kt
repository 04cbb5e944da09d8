/*
 * Builds the body of a bottom sheet by passing the shared notification-settings sheet two
 * remembered actions. Both actions hide the sheet through the shared isBottomSheetVisible state,
 * and the settings action also runs onGotoSettings.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwNotificationSettingsBottomSheetContent

internal data class ContactPermissionsBottomSheetContent(
    private val onGotoSettings: () -> Unit,
    private val isBottomSheetVisible: MutableState<Boolean>,
) {
    @Composable
    fun invoke(p1: ColumnScope) {
        // Keyed on onGotoSettings, so a new callback rebuilds the action and a stale one is never
        // kept; the visibility state is not a key.
        val gotoSettingsAction = remember(onGotoSettings) {
            ContactPermissionsGotoSettingsAction(onGotoSettings, isBottomSheetVisible)
        }
        val dismissAction = remember {
            ContactPermissionsSettingsDismissAction(isBottomSheetVisible)
        }
        NwNotificationSettingsBottomSheetContent(
            true,
            gotoSettingsAction,
            dismissAction
        )
    }
}
