/*
 * On save, passes the current sms, phone and email values in that order to onSaveClick, plus a
 * fourth flag that is true if any of them is on.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState

internal class SaveClick(
    private val onSaveClick: (Boolean, Boolean, Boolean, Boolean) -> Unit,
    private val isSmsEnabled: MutableState<Boolean>,
    private val isPhoneEnabled: MutableState<Boolean>,
    private val isEmailEnabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = onSaveClick(
        isSmsEnabled.value, isPhoneEnabled.value, isEmailEnabled.value,
        isSmsEnabled.value || isPhoneEnabled.value || isEmailEnabled.value
    )
}
