package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Reads and writes of the screen's remembered states, shared by its handler classes.
 */
internal object ContactPermissionsScreen1 {
    fun invokeLambda10(state: State<Boolean>): Boolean = state.value

    fun invokeLambda13(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun invokeLambda18(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun invokeLambda21(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun invokeLambda24(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
