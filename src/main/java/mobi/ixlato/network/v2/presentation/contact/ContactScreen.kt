/*
 * Renders a contact screen with two tabs: a static list of contact details with tappable phone and
 * mail entries, and a form for writing a message. ContactScreen reads ContactUiState from a
 * Hilt-provided ContactViewModel with lifecycle-aware collection and hands it, with every
 * callback, to ContactContent, which does the layout. Which tab's body appears follows
 * uiState.isSelectedFirstTab, while the highlighted tab in TextTabs is tracked separately; a tab
 * click reaches the caller only through tabClicked. Form text and per-field error messages live in
 * local remembered state that is handed to handler objects, while the checkboxes are drawn from
 * uiState and report clicks to the caller. A dialog is composed whenever the local isError flag is
 * true and shows the local message text.
 */
package mobi.ixlato.network.v2.presentation.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Tab
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.FormFieldInputType
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwCheckbox
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwFormField
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular12BlackWithLineHeight
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular12DarkGrayWithLineHeight

/**
 * Obtains the view model through hiltViewModel() unless one is passed, and keeps every user action
 * as a callback, so the caller decides what tab clicks, checkbox clicks, dialing, mailing and form
 * sending do.
 */
@Composable
fun ContactScreen(
    viewModel: ContactViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onMailCbClicked: () -> Unit,
    onPhoneCbClicked: () -> Unit,
    onTabClicked: (Boolean) -> Unit,
    onDialAction: (String) -> Unit,
    onMailAction: (String) -> Unit,
    onClickSendForm: (String, String, String, String, String) -> Unit,
) {
    // With its default setting, collectAsStateWithLifecycle collects only while the lifecycle is
    // at least STARTED, so uiState keeps the last value emitted while the screen was visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Callbacks are passed by position, so their order must match ContactContent's parameter list;
    // onTabClicked lands in tabClicked.
    ContactContent(
        uiState, onBackClick, onMailCbClicked, onPhoneCbClicked,
        onTabClicked, onDialAction, onMailAction, onClickSendForm
    )
}

/**
 * Everything shown comes from uiState or from state remembered here, with no view model access.
 * onClickSendForm is nullable and is only forwarded to SendFormClick.
 */
@Composable
fun ContactContent(
        uiState: ContactUiState,
        onBackClick: () -> Unit,
        onMailCbClicked: () -> Unit,
        onPhoneCbClicked: () -> Unit,
        tabClicked: (isFirstTab: Boolean) -> Unit,
        onDialAction: (String) -> Unit,
        onMailAction: (String) -> Unit,
        onClickSendForm: ((
                name: String,
                mail: String,
                phone: String,
                content: String,
                contactPreference: String
        ) -> Unit)?,
) {
        // Used only by PhoneTextChange, together with focusManager and scrollState.
        val coroutineScope = rememberCoroutineScope()
        // Shared by the outer column's verticalScroll and PhoneTextChange, so both refer to the
        // same scroll position.
        val scrollState = rememberScrollState()
        // Read here so it can be handed to SendFormClick.
        val context = LocalContext.current


        // remember has no key, so contactName and contactEmail seed the fields only on first
        // composition; later changes in uiState do not overwrite what the user typed, and a null
        // value becomes an empty field.
        val nameText = remember { mutableStateOf(uiState.contactName ?: "") }
        val mailText = remember { mutableStateOf(uiState.contactEmail ?: "") }
        // Phone and message always start empty.
        val phoneText = remember { mutableStateOf("") }
        val messageText = remember { mutableStateOf("") }

        // A null error means the field shows no error; each holder goes to the matching change
        // handler and to SendFormClick.
        val nameErrorText = remember { mutableStateOf<String?>(null) }
        val mailErrorText = remember { mutableStateOf<String?>(null) }
        val phoneErrorText = remember { mutableStateOf<String?>(null) }
        val messageErrorText = remember { mutableStateOf<String?>(null) }

        // isError and message are the dialog's state: while isError.value is true the dialog below
        // is composed with message.value as its text. Both are handed to SendFormClick.
        val isError = remember { mutableStateOf(false) }
        val message = remember { mutableStateOf("") }

        // takeIf yields null when the flag is false, so the dialog leaves composition; isError
        // itself is passed as state, so the dialog holds the same object that gates it.
        isError.takeIf { it.value }?.let {
                NwGenericDialog(
                        title = stringResource(R.string.alert_title),
                        message = message.value,
                        positiveButtonText = stringResource(R.string.general_dialog_ok_upper),
                        state = isError,
                )
        }

        // NwContent supplies the title bar, and its left arrow icon calls onBackClick.
        NwContent(
                title = stringResource(id = R.string.general_contact),
                startIcon = R.drawable.ic_arrow_left,
                startIconClick = onBackClick
        ) {
                // The whole body scrolls vertically, so both the form and the long static contact
                // list fit on small screens.
                Column(modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(PaddingValues(horizontal = 20.dp)),
                       verticalArrangement = Arrangement.Top,
                       horizontalAlignment = Alignment.Start) {
                        // A fixed 50 dp band with bottom arrangement keeps the tabs and their 1 dp
                        // divider at the bottom of that band.
                        Column(modifier = Modifier
                            .height(50.dp)
                            .fillMaxWidth(),
                               verticalArrangement = Arrangement.Bottom,
                               horizontalAlignment = Alignment.Start) {
                                TextTabs(tabClicked)
                                Divider(color = mediumDarkGray, thickness = 1.dp)
                        }
                        // The visible body follows uiState, not TextTabs' own tabIndex; a tab
                        // click changes the body only once the caller updates isSelectedFirstTab
                        // in response to tabClicked.
                        if (uiState.isSelectedFirstTab) {
                                createContactView(onDialAction, onMailAction)
                        } else {
                                Spacer(modifier = Modifier.height(30.dp))
                                Text(text = stringResource(id = R.string.contact_us),
                                     style = textMedium16Black)
                                Spacer(modifier = Modifier.height(20.dp))
                                // The name, mail and message handlers are remembered without keys,
                                // so each keeps the holders from first composition; those holders
                                // are remembered too, so they stay the same objects.
                                NwFormField(
                                        value = nameText.value,
                                        onValueChange = remember {
                                                NameTextChange(
                                                        nameText,
                                                        nameErrorText
                                                )
                                        },
                                        hint = stringResource(id = R.string.address_name),
                                        inputType = FormFieldInputType.TEXT,
                                        error = nameErrorText.value,
                                        testTag = "nameField"
                                )
                                NwFormField(
                                        value = mailText.value,
                                        onValueChange = remember { MailTextChange(mailText, mailErrorText) },
                                        hint = stringResource(id = R.string.write_us_email),
                                        inputType = FormFieldInputType.TEXT,
                                        error = mailErrorText.value,
                                        testTag = "mailField"
                                )

                                // Read inside the form branch only to pass it to the phone
                                // handler.
                                val focusManager: FocusManager = LocalFocusManager.current
                                // Unlike the other field handlers, PhoneTextChange is not wrapped
                                // in remember, so a new one is built on every recomposition. The
                                // prefix is passed to NwFormField separately from phoneText.
                                NwFormField(
                                        value = phoneText.value,
                                        onValueChange = PhoneTextChange(focusManager, coroutineScope, phoneText, phoneErrorText, scrollState),
                                        hint = stringResource(id = R.string.address_phone),
                                        prefix = "+90",
                                        inputType = FormFieldInputType.PHONE,
                                        error = phoneErrorText.value,
                                        testTag = "phoneField"
                                )

                                Spacer(modifier = Modifier.height(40.dp))
                                NwFormField(
                                        value = messageText.value,
                                        onValueChange = remember { MessageTextChange(messageText, messageErrorText) },
                                        hint = stringResource(id = R.string.write_us_message),
                                        inputType = FormFieldInputType.TEXT,
                                        error = messageErrorText.value,
                                        testTag = "messageField"
                                )

                                Spacer(modifier = Modifier.height(10.dp))
                                Text(text = stringResource(id = R.string.contact_preference),
                                     style = textMedium14Black)

                                Spacer(modifier = Modifier.height(20.dp))
                                Row(modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(40.dp),
                                    verticalAlignment = Alignment.Top) {
                                        Row(horizontalArrangement = Arrangement.spacedBy(13.dp),
                                            verticalAlignment = Alignment.Top) {
                                                // The checked state comes from uiState, so a tap
                                                // changes the box only after the caller acts on
                                                // onMailCbClicked and a new state is emitted;
                                                // remember(onMailCbClicked) rebuilds the handler
                                                // when a different callback arrives.
                                                NwCheckbox(isChecked = uiState.isMailCBChecked,
                                                           onClick = remember(onMailCbClicked) { MailCheckboxClick(onMailCbClicked) },
                                                           modifier = Modifier.testTag("mailCheckbox"))
                                                Text(text = stringResource(id = R.string.text_email),
                                                     color = mediumDarkGray,
                                                     fontSize = 12.sp,
                                                     fontFamily = FontFamily(Font(R.font.medium)))
                                        }

                                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp),
                                            verticalAlignment = Alignment.Top) {
                                                // Same pattern as the mail checkbox, keyed on
                                                // onPhoneCbClicked.
                                                NwCheckbox(isChecked = uiState.isPhoneCBChecked,
                                                           onClick = remember(onPhoneCbClicked) { PhoneCheckboxClick(onPhoneCbClicked) },
                                                           modifier = Modifier.testTag("phoneCheckbox"))
                                                Text(text = stringResource(id = R.string.phone),
                                                     color = mediumDarkGray,
                                                     fontSize = 12.sp,
                                                     fontFamily = FontFamily(Font(R.font.medium)))
                                        }
                                }
                                Spacer(modifier = Modifier.height(40.dp))
                                // SendFormClick is rebuilt on each recomposition and receives the
                                // uiState of that moment, every field and error holder, the dialog
                                // flag and message, and onClickSendForm; the label comes from
                                // R.string.reset_password_button_text.
                                NwButton(
                                        text = stringResource(id = R.string.reset_password_button_text),
                                        true,
                                        onClick = SendFormClick(context, uiState, isError, onClickSendForm, phoneText, nameText, nameErrorText, mailText, mailErrorText, phoneErrorText, messageText, messageErrorText, message),
                                        modifier = Modifier
                                            .testTag("sendButton")
                                            .padding(bottom = 10.dp)
                                            .height(50.dp)
                                            .fillMaxWidth(),
                                )
                                Spacer(modifier = Modifier.height(20.dp))
                        }
                }
        }
}

/**
 * Static first-tab content: every title and value comes from a string resource, and the tappable
 * entries pass a string resource to onDialAction or onMailAction.
 */
@Composable
private fun createContactView(
    onDialAction: (String) -> Unit,
    onMailAction: (String) -> Unit,
) {
        // context.getString is used inside the click lambdas because stringResource is composable
        // and cannot be called from a click callback.
        val context = LocalContext.current
        Spacer(modifier = Modifier.height(30.dp))
        Text(text = stringResource(id = R.string.customer_services),
             style = textNormal14Black)

        Spacer(modifier = Modifier.height(10.dp))
        // Shows contact_call_center_number but dials contact_tel; the displayed text and the
        // string passed to onDialAction are separate resources.
        ClickableText(
                text = AnnotatedString(stringResource(id = R.string.contact_call_center_number)),
                style = textRegular12DarkGrayWithLineHeight,
                onClick = { onDialAction(context.getString(R.string.contact_tel)) })

        Spacer(modifier = Modifier.height(30.dp))
        Text(text = stringResource(id = R.string.contact_address),
             style = textNormal14Black)

        Spacer(modifier = Modifier.height(10.dp))
        Text(text = stringResource(id = R.string.aymarka),
             style = textRegular12BlackWithLineHeight)

        Text(text = stringResource(id = R.string.general_address),
             style = textRegular12DarkGrayWithLineHeight)

        Spacer(modifier = Modifier.height(30.dp))
        Text(text = stringResource(id = R.string.text_telephone),
             style = textNormal14Black)

        Spacer(modifier = Modifier.height(10.dp))
        // Displays the same call-center text as the entry above but passes contact_fragment_tel to
        // onDialAction.
        ClickableText(
                text = AnnotatedString(stringResource(id = R.string.contact_call_center_number)),
                style = textRegular12DarkGrayWithLineHeight,
                onClick = { onDialAction(context.getString(R.string.contact_fragment_tel)) })

        Spacer(modifier = Modifier.height(30.dp))
        Text(text = stringResource(id = R.string.contact_fax),
             style = textNormal14Black)

        Spacer(modifier = Modifier.height(10.dp))

        // Displays contact_fax_number, and a click passes contact_fragment_tel to onDialAction.
        ClickableText(
                text = AnnotatedString(stringResource(id = R.string.contact_fax_number)),
                style = textRegular12DarkGrayWithLineHeight,
                onClick = { onDialAction(context.getString(R.string.contact_fragment_tel)) })

        Spacer(modifier = Modifier.height(30.dp))
        Text(text = stringResource(id = R.string.text_email),
             style = textNormal14Black)

        Spacer(modifier = Modifier.height(10.dp))
        // For mail entries, the displayed resource and the one passed to onMailAction are the
        // same.
        ClickableText(
                text = AnnotatedString(stringResource(id = R.string.contact_text_email)),
                style = textRegular12DarkGrayWithLineHeight,
                onClick = { onMailAction(context.getString(R.string.contact_text_email)) })

        Spacer(modifier = Modifier.height(30.dp))
        Text(text = stringResource(id = R.string.contact_trade_registry_number_title),
             style = textNormal14Black)

        Spacer(modifier = Modifier.height(10.dp))
        Text(text = stringResource(id = R.string.contact_trade_registry_number),
             style = textRegular12DarkGrayWithLineHeight)

        Spacer(modifier = Modifier.height(30.dp))
        Text(text = stringResource(id = R.string.contact_mersis_number_title),
             style = textNormal14Black)

        Spacer(modifier = Modifier.height(10.dp))
        Text(text = stringResource(id = R.string.contact_mersis_number),
             style = textRegular12DarkGrayWithLineHeight)

        Spacer(modifier = Modifier.height(30.dp))
        Text(text = stringResource(id = R.string.contact_kep_email_address_title),
             style = textNormal14Black)

        Spacer(modifier = Modifier.height(10.dp))
        ClickableText(
                text = AnnotatedString(stringResource(id = R.string.contact_kep_email_address)),
                style = textRegular12DarkGrayWithLineHeight,
                onClick = { onMailAction(context.getString(R.string.contact_kep_email_address)) })

        Spacer(modifier = Modifier.height(30.dp))
}

/**
 * Draws the two-tab header; the list order fixes index 0 as the contact_information tab and index
 * 1 as the write_us_information tab.
 */
@Composable
fun TextTabs(selectTab: (Boolean) -> Unit) {
        // The highlighted tab is kept locally, starts at index 0 and is restored after recreation,
        // independent of uiState.isSelectedFirstTab.
        val tabIndex = rememberSaveable { mutableStateOf(0) }
        // Titles are resolved through the context and rebuilt into a new list on each composition.
        val tabData = listOf(LocalContext.current.getString(R.string.contact_information),
                             LocalContext.current.getString(R.string.write_us_information))
        // edgePadding of 0 dp lets the first tab start flush with the column's 20 dp horizontal
        // padding.
        ScrollableTabRow(selectedTabIndex = tabIndex.value, backgroundColor = Color.White, edgePadding = 0.dp) {
                // The tab's highlight compares tabIndex.value with the list index, so exactly one
                // tab is marked as selected.
                tabData.forEachIndexed { index, title ->
                        val onClick = remember(index, selectTab) { TabClick(index, selectTab, tabIndex) }
                        Tab(selected = tabIndex.value == index,
                            onClick = onClick, text = { TabLabel(title) })
                }
        }
}
