/*
 * Decides whether the save button is enabled by checking the user's current channel switches
 * against the stored values in uiState.result. isButtonEnabled wraps plain booleans in new state
 * holders and evaluates the condition once.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State

internal class ButtonEnabledCondition(
    private val uiState: ContactPermissionsUiState,
    private val isCheckboxVisible: State<Boolean>,
    private val isCheckboxChecked: MutableState<Boolean>,
    private val isEmailEnabled: MutableState<Boolean>,
    private val isPhoneEnabled: MutableState<Boolean>,
    private val isSmsEnabled: MutableState<Boolean>,
) : () -> Boolean {
    /**
     * A visible acceptance checkbox overrides the change check, so the button then depends only on
     * whether the box is ticked.
     */
    override fun invoke(): Boolean = if (isCheckboxVisible.value) {
        isCheckboxChecked.value
    } else {
        // result must be non-null or !! throws; stored email true with current email false yields
        // true.
        uiState.result!!.isEmailEnabled != isEmailEnabled.value ||
            uiState.result!!.isPhoneEnabled != isPhoneEnabled.value ||
            uiState.result!!.isSmsEnabled != isSmsEnabled.value
    }
}

internal fun isButtonEnabled(
    uiState: ContactPermissionsUiState,
    isCheckboxVisible: Boolean,
    isCheckboxChecked: Boolean,
    isEmailEnabled: Boolean,
    isPhoneEnabled: Boolean,
    isSmsEnabled: Boolean,
): Boolean = ButtonEnabledCondition(
    uiState, mutableStateOf(isCheckboxVisible), mutableStateOf(isCheckboxChecked),
    mutableStateOf(isEmailEnabled), mutableStateOf(isPhoneEnabled), mutableStateOf(isSmsEnabled)
)()
