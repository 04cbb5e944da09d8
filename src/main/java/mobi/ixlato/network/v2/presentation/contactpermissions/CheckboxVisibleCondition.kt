/*
 * Shows the acceptance checkbox only when a channel that the stored result has off is switched on.
 * Switching channels off shows nothing. isCheckboxVisibleCalculate wraps plain booleans in new
 * states.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class CheckboxVisibleCondition(
    private val uiState: ContactPermissionsUiState,
    private val isEmailEnabled: MutableState<Boolean>,
    private val isSmsEnabled: MutableState<Boolean>,
    private val isPhoneEnabled: MutableState<Boolean>
) : () -> Boolean {
    /**
     * Stored sms false with current sms true makes this true, whatever the other channels are;
     * result must be non-null.
     */
    override fun invoke(): Boolean = (!uiState.result!!.isEmailEnabled && isEmailEnabled.value) ||
        (!uiState.result!!.isSmsEnabled && isSmsEnabled.value) ||
        (!uiState.result!!.isPhoneEnabled && isPhoneEnabled.value)
}

internal fun isCheckboxVisibleCalculate(
    uiState: ContactPermissionsUiState,
    isEmailEnabled: Boolean,
    isSmsEnabled: Boolean,
    isPhoneEnabled: Boolean
): Boolean = CheckboxVisibleCondition(
    uiState, mutableStateOf(isEmailEnabled), mutableStateOf(isSmsEnabled), mutableStateOf(isPhoneEnabled)
)()
