/*
 * Writes the phone switch's new value into the shared state that the visibility, button and save
 * logic read.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState

internal class PhoneCheckedChange(
    private val isPhoneEnabled: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        isPhoneEnabled.value = enabled
    }
}
