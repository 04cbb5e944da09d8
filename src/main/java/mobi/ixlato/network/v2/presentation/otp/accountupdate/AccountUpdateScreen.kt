/*
 * Collects a new phone number, with an optional consent checkbox, and hands it to the OTP view
 * model. AccountUpdateRoute reads the view model's verificationType to decide whether the
 * agreement row, header image and title appear. It forwards the submitted number and checkbox
 * values to setNewAccount. AccountUpdateScreen keeps the phone text, error message, checkbox
 * states and button flag in remembered Compose state. Edits to the field update that state, and
 * the continue button validates the unmasked number before calling onUpdateClick.
 */
package mobi.ixlato.network.v2.presentation.otp.accountupdate

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import kotlin.Pair
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.utils.removedMask
import mobi.ixlato.network.v1.utils.validation.Validator
import mobi.ixlato.network.v2.presentation.otp.v2.OtpViewModelV2
import mobi.ixlato.network.v2.presentation.ui.component.FormFieldInputType
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwCheckbox
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwFormField
import mobi.ixlato.network.v2.presentation.ui.component.NwHyperlinkText
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Maps verificationType to screen options: "Login" or "NetPoints" shows the agreement row, while
 * only "NetPoints" also sets the header image and title. Any other value leaves both null, so the
 * screen falls back to its default title and shows no image.
 */
@Composable
fun AccountUpdateRoute(
    viewModel: OtpViewModelV2,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    agreementClick: (Pair<String, String>) -> Unit,
) {
    // The update callback calls setNewAccount and then onBackClick in the same click, so the
    // screen is left as soon as the values are handed over. The description is the same resource
    // for every verification type.
    AccountUpdateScreen(
        showAgreement = viewModel.verificationType == "Login" || viewModel.verificationType == "NetPoints",
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onUpdateClick = { phone, isAymarkaAgreementChecked, isBeymenAgreementChecked ->
            viewModel.setNewAccount(phone, isAymarkaAgreementChecked, isBeymenAgreementChecked)
            onBackClick()
        },
        agreementClick = agreementClick,
        headerImage = if (viewModel.verificationType == "NetPoints") R.drawable.cards else null,
        title = if (viewModel.verificationType == "NetPoints") R.string.net_points_title else null,
        description = R.string.phone_update_info
    )
}

/**
 * Every resource parameter is nullable with a fallback: null title uses title_sms_verify and null
 * heading uses update_phone. A null description hides both the text and its spacer, and a null
 * headerImage hides the image block.
 */
@Composable
fun AccountUpdateScreen(
    showAgreement: Boolean = false,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onUpdateClick: (String, Boolean, Boolean) -> Unit,
    agreementClick: (Pair<String, String>) -> Unit,
    headerImage: Int? = null,
    title: Int? = null,
    heading: Int? = null,
    description: Int? = null,
) {
    val coroutineScope = rememberCoroutineScope()
    val state = rememberScrollState()
    val context = LocalContext.current
    // Holds the text shown in the field, which is either the formatted number once ten characters
    // are entered or the unmasked input otherwise.
    val phone = remember { mutableStateOf("") }
    // Stays null until a continue click fails validation, and any later edit resets it to null.
    val phoneErrorMessage = remember {
        mutableStateOf<String?>(null)
    }

    var acceptAymarkaAgreement by remember {
        mutableStateOf(false)
    }
    var acceptBeymenAgreement by remember {
        mutableStateOf(false)
    }

    NwContent(
        stringResource(title ?: R.string.title_sms_verify),
        startIcon = R.drawable.ic_arrow_left,
        endIcon = R.drawable.ic_close_new,
        startIconClick = onBackClick,
        endIconClick = onCloseClick
    ) {

        // Remembered inside the NwContent content lambda and starts false, so the continue button
        // stays disabled until the field first reaches ten unmasked characters.
        var isButtonEnabled by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(white)
                .verticalScroll(state)
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Used to drop focus from the field once a complete number has been typed.
            val focusManager = LocalFocusManager.current
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header image is drawn, centred, only when a drawable id is supplied, and
                // that id is used directly as the painter resource.
                headerImage?.let {

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // NetPoints View Section
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = it),
                                contentDescription = "otpImage"
                            )
                        }
                    }
                }

                Text(
                    text = stringResource(heading ?: R.string.update_phone),
                    color = black,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.medium)),
                )

                Spacer(modifier = Modifier.height(13.dp))

                description?.let {

                    Text(
                        text = stringResource(description),
                        color = mediumDarkGray,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )

                    Spacer(modifier = Modifier.height(20.dp))
                }
                // Every change first clears the error, so a validation message disappears on the
                // next keystroke.
                NwFormField(
                    value = phone.value,
                    onValueChange = {
                        phoneErrorMessage.value = null
                        if (it.removedMask().length == 10) {
                            // Reached when removedMask leaves exactly ten characters, for example
                            // "5551234567": focus is cleared, the text is stored in US formatting
                            // and the button is enabled.
                            focusManager.clearFocus()
                            phone.value = PhoneNumberUtils.formatNumber(it, "US")
                            isButtonEnabled = true
                        } else {
                            // With fewer or more than ten characters the stored text is the
                            // unmasked input and the button is disabled. Deleting one digit from a
                            // formatted number therefore leaves nine plain digits.
                            phone.value = it.removedMask()
                            isButtonEnabled = false
                        }
                        coroutineScope.launch {
                            // Each edit launches a scroll to the bottom of the column, which keeps
                            // the agreement row and continue button in view while the keyboard is
                            // open.
                            state.animateScrollTo(state.maxValue)
                        }
                    },
                    hint = stringResource(R.string.address_phone),
                    prefix = stringResource(R.string.phone_number_area_code),
                    inputType = FormFieldInputType.PHONE,
                    error = phoneErrorMessage.value,
                )
            }
            // The outer column uses SpaceBetween, so this block sits at the bottom of the screen
            // when the content is shorter than the viewport.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The agreement row appears only when the route passes showAgreement true.
                if (showAgreement) {
                    // Agreement section
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        NwCheckbox(isChecked = acceptAymarkaAgreement, onClick = {
                            acceptAymarkaAgreement = !acceptAymarkaAgreement
                        })

                        // The link address is a fixed base joined with a string resource path.
                        // Tapping the underlined part passes the (address, title) pair to
                        // agreementClick.
                        NwHyperlinkText(
                            fullText = stringResource(R.string.register_aymarka_acceptance_info),
                            linkText = listOf(stringResource(R.string.aymarka_electronic_agrement_underlined_part)),
                            fontColor = mediumDarkGray,
                            hyperlinks = listOf(
                                Pair(
                                    "https://www.store.example/" +
                                            stringResource(R.string.web_url_app_ticari_iletisim_izni),
                                    stringResource(R.string.electronic_agreement_title)
                                )
                            ),
                            onUrlClick = agreementClick
                        )

                    }
                }

                Spacer(modifier = Modifier.height(30.dp))

                // The button's enabled state only reflects the ten-character check, so validation
                // runs again on click against the unmasked text.
                NwButton(
                    text = stringResource(R.string.button_continue),
                    enabled = isButtonEnabled,
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .height(50.dp)
                        .fillMaxWidth(),
                    onClick = {
                        val phoneText = phone.value.removedMask()
                        if (!Validator.validatePhone(phoneText)) {
                            // On failed validation the message is read from resources through the
                            // context, and onUpdateClick is not called.
                            phoneErrorMessage.value = context.getString(R.string.phone_check_message)
                        } else {
                            // Hands over the unmasked number together with both agreement flags in
                            // the order onUpdateClick declares them.
                            onUpdateClick(
                                phone.value.removedMask(),
                                acceptAymarkaAgreement,
                                acceptBeymenAgreement,
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Renders the screen with the agreement row shown, no header image and no-op callbacks.
 */
@Preview
@Composable
fun OtpPhoneUpdateScreenPreview() {
    AccountUpdateScreen(
        showAgreement = true,
        onBackClick = {},
        onCloseClick = {},
        onUpdateClick = { _, _, _ ->},
        agreementClick = {},
        headerImage = null,
    )
}
