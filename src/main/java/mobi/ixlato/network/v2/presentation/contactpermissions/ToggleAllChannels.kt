/*
 * Function object that writes the passed flag into the email, phone and SMS states together,
 * leaving all three equal afterwards.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState

internal class ToggleAllChannels(
    private val isEmailEnabled: MutableState<Boolean>,
    private val isPhoneEnabled: MutableState<Boolean>,
    private val isSmsEnabled: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        isEmailEnabled.value = enabled
        isPhoneEnabled.value = enabled
        isSmsEnabled.value = enabled
    }
}
