/*
 * Shows a form for changing either the user's cell phone number or email address, depending on
 * `isPhone`, together with a consent checkbox and a save button. Field text, error messages and
 * the checkbox live in local Compose state. The view model contributes only the loading flag. On
 * save, the entered value is validated locally. A failure sets the matching error string shown
 * under the field, while a valid value goes to the phone or mail callback together with the
 * checkbox state.
 */
package mobi.ixlato.network.v2.presentation.userinfo

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.removedMask
import mobi.ixlato.network.v1.utils.validation.Validator
import mobi.ixlato.network.v2.presentation.ui.component.FormFieldInputType
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwCheckbox
import mobi.ixlato.network.v2.presentation.ui.component.NwFormField
import mobi.ixlato.network.v2.presentation.ui.component.NwHyperlinkText
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Renders one of two form variants. `isPhone` selects the title, description, input field,
 * validator and callback, so only one of `phoneNumber` or `mail` is ever edited in a given
 * instance.
 */
@Composable
fun ChangePhoneContent(
    viewModel: ChangeUserInfoViewModel,
    onUpdatePhoneClick: (String, Boolean) -> Unit,
    onUpdateMailClick: (String, Boolean) -> Unit,
    agreementClick: (Pair<String, String>) -> Unit,
    isPhone: Boolean,
) {
    // Only `uiState.loading` is read from the view model state here.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val verticalScrollState = rememberScrollState()
    val context = LocalContext.current

    // Held with `remember`, so these values survive recomposition but not a configuration change
    // or leaving the composition.
    var phoneNumber by remember { mutableStateOf("") }
    var mail by remember { mutableStateOf("") }
    var phoneError by remember { mutableStateOf<String?>(null) }
    var mailError by remember { mutableStateOf<String?>(null) }
    var aymarkaChecked by remember { mutableStateOf(false) }

    // While loading is true, the dialog is composed in addition to the form rather than replacing
    // it.
    if (uiState.loading) {
        NwLoadingDialog(modifier = Modifier.fillMaxSize())
    }

    // The outer column scrolls vertically, and its scroll state is also driven programmatically
    // from the phone field's change handler.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = white)
            .verticalScroll(verticalScrollState)
            .padding(
                start = 20.dp,
                top = 20.dp,
                end = 20.dp,
                bottom = 30.dp,
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = if (isPhone) stringResource(id = R.string.update_cell_phone) else stringResource(
                    id = R.string.update_mail,
                ),
                style = textMedium16Black,
            )
            Spacer(modifier = Modifier.height(13.dp))
            Text(
                text = if (isPhone) stringResource(id = R.string.update_cell_phone_desc) else stringResource(
                    id = R.string.update_mail_desc,
                ),
                style = textNormal14Black,
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Read inside the column so the phone field's change handler can clear focus once a
            // full number has been entered.
            val focusManager = LocalFocusManager.current

            if (isPhone) {
                NwFormField(
                    hint = stringResource(R.string.address_phone),
                    value = phoneNumber,
                    onValueChange = {
                        if (it.removedMask().length == 10) {
                            // Clearing focus here happens only on the edit that produces a
                            // 10-character value.
                            focusManager.clearFocus()
                            // Stores the US-formatted version of the raw input, so the field shows
                            // formatted text only while the unmasked length is exactly 10.
                            phoneNumber = PhoneNumberUtils.formatNumber(it, "US")
                        } else {
                            // For any other length, the field holds the text with the mask
                            // removed, which undoes formatting as soon as a character is added or
                            // deleted.
                            phoneNumber = it.removedMask()
                        }
                        phoneError = null

                        coroutineScope.launch {
                            // Every phone edit launches a scroll to the current maximum offset of
                            // the outer column.
                            verticalScrollState.animateScrollTo(value = verticalScrollState.maxValue)
                        }
                    },
                    inputType = FormFieldInputType.PHONE,
                    error = phoneError,
                    prefix = stringResource(R.string.phone_number_area_code),
                )
            } else {
                // Email text is stored exactly as typed, and any earlier error is cleared on each
                // change.
                NwFormField(
                    hint = stringResource(R.string.product_detail_no_stock_email),
                    value = mail,
                    onValueChange = {
                        mailError = null
                        mail = it
                    },
                    inputType = FormFieldInputType.EMAIL,
                    error = mailError,
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The toggled value is passed unchanged as the Boolean argument of whichever
                // update callback runs on save.
                NwCheckbox(
                    isChecked = aymarkaChecked,
                    onClick = {
                        aymarkaChecked = !aymarkaChecked
                    },
                )

                // Each hyperlink is a pair of URL and title, and the same pair type is what
                // `agreementClick` receives when the underlined part is tapped.
                NwHyperlinkText(
                    fullText = stringResource(id = R.string.register_aymarka_acceptance_info),
                    linkText = listOf(stringResource(id = R.string.aymarka_electronic_agrement_underlined_part)),
                    fontColor = mediumDarkGray,
                    hyperlinks = listOf("https://www.store.example/" + stringResource(id = R.string.web_url_app_ticari_iletisim_izni) to stringResource(id = R.string.electronic_agreement_title)),
                    onUrlClick = agreementClick,
                )
            }

            Spacer(modifier = Modifier.height(32.dp))

            // The button is always enabled, so all gating happens inside the click handler through
            // the validators.
            NwButton(
                text = stringResource(id = R.string.save_button),
                enabled = true,
                onClick = {
                    val formattedPhone = phoneNumber.removedMask()
                    if (isPhone) {
                        // Validation runs on the unmasked number, so a formatted value such as a
                        // 10-digit number with separators is checked by its raw characters.
                        if (!Validator.validatePhone(formattedPhone)) {
                            phoneError = context.getString(R.string.phone_check_message)
                        } else {
                            // The callback receives the unmasked number rather than the formatted
                            // text shown in the field.
                            onUpdatePhoneClick(phoneNumber.removedMask(), aymarkaChecked)
                        }
                    } else {
                        if (!Utils.isEmailValid(mail)) {
                            // The message always starts with the required-information text. The
                            // invalid-email text is appended only when something was typed, so an
                            // empty field shows just the first part.
                            mailError = "${context.getString(R.string.required_information)}${if (mail.isNotEmpty()) context.getString(R.string.invalid_email) else ""}"
                        } else {
                            // Reached only when `Utils.isEmailValid` accepts the typed text, which
                            // is passed without trimming.
                            onUpdateMailClick(mail, aymarkaChecked)
                        }
                    }
                },
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .height(50.dp)
                    .fillMaxWidth(),
            )
        }
    }
}
