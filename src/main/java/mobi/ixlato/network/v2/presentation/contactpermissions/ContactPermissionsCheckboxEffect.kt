/*
 * A suspend effect that forces the checked state to false whenever the checkbox is not visible;
 * the scope argument is not used.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

/**
 * Reads visibility and writes the checked state only through ContactPermissionsScreenStates
 * helpers.
 */
internal data class ContactPermissionsCheckboxEffect(
    private val isCheckboxVisible: State<Boolean>,
    private val isCheckboxChecked: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A hidden checkbox must not stay checked
        if (!ContactPermissionsScreenStates.isCheckboxVisible(isCheckboxVisible)){
            ContactPermissionsScreenStates.setCheckboxChecked(isCheckboxChecked, false)
        }
    }
}
