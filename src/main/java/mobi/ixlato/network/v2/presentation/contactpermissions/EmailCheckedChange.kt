/*
 * Writes the email switch's new value into the shared state that the visibility, button and save
 * logic read.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState

internal class EmailCheckedChange(
    private val isEmailEnabled: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        isEmailEnabled.value = enabled
    }
}
