/*
 * Helpers that read one Boolean state and assign Boolean values to mutable states. Each setter is
 * a plain assignment, so any composable reading that state recomposes. The object holds no state
 * itself, and the caller decides which state goes to which setter.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Reads and writes of the screen's remembered states, shared by its handler classes.
 */
internal object ContactPermissionsScreenStates {
    fun isCheckboxVisible(state: State<Boolean>): Boolean = state.value

    fun setCheckboxChecked(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setBottomSheetVisible(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setNotificationsEnabled(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setInfoSheetVisible(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
