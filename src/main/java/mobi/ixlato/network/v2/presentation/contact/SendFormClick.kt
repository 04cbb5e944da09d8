/*
 * Validates the contact form when it is submitted. It either sets one field error, shows a dialog
 * asking for a contact preference, or passes the field values to a callback. Checks run in a fixed
 * order (name, email, phone, message, preference) and stop at the first failure, so each tap sets
 * at most one error text. The text-change handlers clear that error on the next edit.
 */
package mobi.ixlato.network.v2.presentation.contact

import android.content.Context
import androidx.compose.runtime.MutableState
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.utils.removedMask
import mobi.ixlato.network.v1.utils.validation.Validator
import mobi.ixlato.network.v2.util.isEmailValid

internal class SendFormClick(
    private val context: Context,
    private val uiState: ContactUiState,
    private val errorDialogState: MutableState<Boolean>,
    private val onClickSendForm: ((
    name: String,
    email: String,
    phone: String,
    mode: String,
    message: String
    ) -> Unit)?,
    private val phoneText: MutableState<String>,
    private val nameText: MutableState<String>,
    private val nameErrorText: MutableState<String?>,
    private val mailText: MutableState<String>,
    private val mailErrorText: MutableState<String?>,
    private val phoneErrorText: MutableState<String?>,
    private val messageText: MutableState<String>,
    private val messageErrorText: MutableState<String?>,
    private val dialogMessage: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The phone check uses the value after removedMask, not the text as displayed.
        val phoneTxt = phoneText.value.removedMask()

        // Spaces are removed before counting. "A B" becomes "AB" with length 2 and passes, while
        // "A" or "   " fails.
        if (nameText.value.replace(
                " ", ""
            ).length < 2
        ) {
            nameErrorText.value = context.getString(R.string.error_min_two_max_hundred)
        } else if (!isEmailValid(email = mailText.value)) {
            mailErrorText.value = context.getString(R.string.required_information) + context.getString(
                R.string.invalid_email
            )
        } else if (!Validator.validatePhone(phoneTxt)) {
            phoneErrorText.value = context.getString(R.string.phone_check_message)
        } else if (messageText.value.replace(
                " ", ""
            ).length < 10
        ) {
            // As with the name, spaces are ignored. "hello there" becomes "hellothere", which is
            // exactly 10 characters and passes.
            messageErrorText.value = context.getString(R.string.error_min_max)
        } else if (uiState.isMailCBChecked || uiState.isPhoneCBChecked) {
            // With both boxes ticked, the two labels are joined with " , ". Otherwise the label of
            // the single ticked box is used.
            val mode = if (uiState.isMailCBChecked && uiState.isPhoneCBChecked) {
                context.getString(R.string.text_email) + " , " + context.getString(R.string.phone)
            } else if (uiState.isPhoneCBChecked) {
                context.getString(R.string.phone)
            } else {
                context.getString(R.string.text_email)
            }
            // When no callback was supplied, a valid submission has no effect.
            onClickSendForm?.invoke(
                nameText.value,
                mailText.value,
                phoneText.value.removedMask(),
                messageText.value,
                mode
            )
        } else {
            // Reached only when every field passes but neither preference box is ticked. The
            // dialog then shows the preference prompt.
            errorDialogState.value = true
            val dialogMessageTxt: String =
                context.resources.getString(R.string.selects_contact_preference)
            dialogMessage.value = dialogMessageTxt
        }
    }
}
