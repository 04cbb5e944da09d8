/*
 * Flips the shared checked state on each call and serves as the checkbox's click handler.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState

internal class CheckboxToggle(
    private val isCheckboxChecked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isCheckboxChecked.value = !isCheckboxChecked.value
    }
}
