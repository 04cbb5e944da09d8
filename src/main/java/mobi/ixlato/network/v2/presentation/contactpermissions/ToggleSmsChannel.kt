/*
 * Function object that writes the passed flag into the SMS enabled state only.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState

internal class ToggleSmsChannel(
    private val isSmsEnabled: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        isSmsEnabled.value = enabled
    }
}
