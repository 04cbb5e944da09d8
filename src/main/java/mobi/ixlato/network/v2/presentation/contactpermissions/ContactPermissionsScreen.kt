/*
 * Shows contact preferences for SMS, email and phone calls as switches and saves the chosen
 * values. ContactPermissionsRoute connects a Hilt view model to the stateless
 * ContactPermissionsScreen. It renders the view model's ui state, forwards save, dismiss and link
 * clicks, and hands the view model's action flow to an activity launcher whose result returns
 * through validateOtpResult. ContactPermissionsScreen seeds three local switch states from
 * uiState.result and sends them back through onSaveClick when the derived button state allows. On
 * each ON_START it re-reads a permission status from the Context, and three nullable flags choose
 * between a denied sheet, an info hint and nothing.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.ui.component.DragValue
import mobi.ixlato.network.v2.presentation.ui.component.IconSize
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonColor
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonType
import mobi.ixlato.network.v2.presentation.ui.component.NwCheckbox
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwSwitch
import mobi.ixlato.network.v2.presentation.ui.component.StatusMessageRow
import mobi.ixlato.network.v2.presentation.ui.component.StatusRowType
import mobi.ixlato.network.v2.presentation.ui.component.TrackedScreen
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryLightGray
import mobi.ixlato.network.v2.presentation.ui.theme.textBold16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular12
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular14Black
import mobi.ixlato.network.v2.presentation.ui.theme.white
import mobi.ixlato.network.v2.util.ComposableLifecycle

/**
 * Stateful entry point. It owns the view model, the activity launcher and the action collection,
 * and passes only plain values and callbacks down to ContactPermissionsScreen, so the screen can
 * also be driven from previews.
 */
@Composable
fun ContactPermissionsRoute(
    viewModel: ContactPermissionsViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onGotoSettings: () -> Unit
){
    // Reports this screen under a fixed name on every composition of the route.
    TrackedScreen("ContactPermissionsScreen")

    // The same Context is captured both by the action collector and by the hyperlink callback that
    // opens the web view.
    val context = LocalContext.current

    // The launcher result is reduced to a single Boolean. Only RESULT_OK gives true, so a
    // cancelled or failed activity reaches validateOtpResult as false.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.validateOtpResult(result.resultCode == Activity.RESULT_OK)
    }

    // Keyed on Unit, so collection starts once when the route enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        // Each action emitted by the view model is handed to ContactPermissionsOtpLauncher, built
        // from the launcher and context. collectLatest cancels unfinished handling of an earlier
        // action when a newer one arrives.
        viewModel.actionFlow.collectLatest(ContactPermissionsOtpLauncher(launcher, context))
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // reading .value recomposes the screen on each new state. The save lambda reorders the
    // screen's (email, sms, phone, push) arguments into named view model arguments, so the fourth
    // value becomes isReceiveCampaignMessages. A link click opens the general web view with the
    // pair's first value as title and second as link.
    ContactPermissionsScreen(
        uiState = viewModel.contactPermissionsUiState.collectAsStateWithLifecycle().value,
        onBackClick = onBackClick,
        onGotoSettings = onGotoSettings,
        onSaveClick = { isEmailEnabled, isSmsEnabled, isPhoneCalEnabled, isPushNotificationEnabled -> viewModel.updateContactPermissions(isSmsEnabled = isSmsEnabled, isPhoneEnabled = isPhoneCalEnabled, isEmailEnabled = isEmailEnabled, isReceiveCampaignMessages = isPushNotificationEnabled)},
        onDismiss = { viewModel.onDismiss() },
        onCompleted = onBackClick,
        onHyperLinkClicked = {
            NavigationHelper
                .getInstance()
                .startGeneralWebViewActivity(
                    context,
                    it.first,
                    it.second)
        }
    )
}

/**
 * Stateless screen. Every dialog here is chosen independently from uiState, so loading, error and
 * success dialogs are not mutually exclusive and can appear together over the content.
 */
@Composable
fun ContactPermissionsScreen(
    uiState: ContactPermissionsUiState,
    onBackClick: () -> Unit,
    onGotoSettings: () -> Unit,
    onSaveClick: (isEmailEnabled: Boolean, isSmsEnabled: Boolean, isPhoneCalEnabled: Boolean, isPushNotificationEnabled: Boolean) -> Unit,
    onDismiss: () -> Unit,
    onCompleted: () -> Unit,
    onHyperLinkClicked: (Pair<String,String>) -> Unit,
){
    // The loading dialog is shown for as long as isLoading stays true.
    if (uiState.isLoading) {
        NwLoadingDialog(Modifier.fillMaxSize())
    }

    // A null error message skips the let block, and an empty string passes the let but fails the
    // emptiness check, so neither opens a dialog. Both the OK button and the close action call
    // onDismiss.
    uiState.errorMessage?.let { message ->
        if(message.isNullOrEmpty().not()){
            NwGenericDialog(
                title = stringResource(mobi.ixlato.network.R.string.alert_title),
                message = message,
                positiveButtonText = stringResource(mobi.ixlato.network.R.string.general_dialog_ok_upper),
                positiveClick = onDismiss,
                closeClick = onDismiss
            )
        }
    }

    // This dialog has only a positive action wired, which calls onCompleted. The route maps
    // onCompleted to onBackClick, so confirming the saved message leaves the screen.
    if(uiState.isSuccess){
        NwGenericDialog(
            title = stringResource(mobi.ixlato.network.R.string.contact_permission_result_saved_title),
            message = stringResource(mobi.ixlato.network.R.string.contact_permission_result_saved_message),
            positiveButtonText = stringResource(mobi.ixlato.network.R.string.general_dialog_ok_upper),
            positiveClick = onCompleted
        )
    }

    // Used by the ON_START lifecycle handler below to read the permission status.
    val context = LocalContext.current

    NwContent(
        title = stringResource(mobi.ixlato.network.R.string.profile_comm_pref),
        startIcon = mobi.ixlato.network.R.drawable.ic_arrow_left,
        startIconClick = onBackClick
    ) {
        // The editable form is built only when result is non-null. The three switch states are
        // keyed on resource, so a new result instance resets them to its values and discards
        // unsaved toggles.
        uiState.result?.let { resource ->
            var isEmailEnabled by remember(resource) { mutableStateOf(resource.isEmailEnabled) }
            // Seeded from the SMS flag of the current result.
            var isSmsEnabled by remember(resource) { mutableStateOf(resource.isSmsEnabled) }
            // Seeded from the phone flag of the current result.
            var isPhoneCalEnabled by remember(resource) { mutableStateOf(resource.isPhoneEnabled) }
            // Keyed on resource and uiState, so this derived state is rebuilt when either
            // changes. Otherwise it recalculates only when the snapshot states it reads change
            // (the three switch values).
            val isCheckboxVisible by remember(resource, uiState) { derivedStateOf {  isCheckboxVisibleCalculate(uiState, isEmailEnabled, isSmsEnabled, isPhoneCalEnabled) } }
            // Not keyed on resource, so it survives a new result. Despite its name, this value is
            // the checked state of the legal checkbox below and one input to isButtonEnabled.
            var isHintVisible by remember { mutableStateOf(false) }
            // Recomputed whenever any of the six state values it reads changes, and rebuilt when
            // resource or uiState changes. The save button is enabled only when isButtonEnabled
            // returns true for this combination.
            val isButtonEnabled by remember(resource, uiState) { derivedStateOf {  isButtonEnabled(uiState, isCheckboxVisible, isHintVisible, isEmailEnabled, isPhoneCalEnabled, isSmsEnabled) } }

            // Tri-state flags. null means no status has been reported yet, true means the matching
            // callback fired, and false means the status was allowed or a sheet was dismissed.
            var showPermissionDeniedBottomSheet by remember { mutableStateOf<Boolean?>(null) }
            var showPermissionSettingBottomSheet by remember { mutableStateOf<Boolean?>(null) }

            // Opened only by the info icon next to the section title, and closed by dismissing the
            // sheet.
            var showPermissionInfoBottomSheet by remember { mutableStateOf<Boolean?>(null) }

            val scope = rememberCoroutineScope()

            // Runs again each time isCheckboxVisible changes. When the checkbox appears it is
            // unticked, so consent has to be given again every time the checkbox comes back into
            // view.
            LaunchedEffect(isCheckboxVisible) {
                if (isCheckboxVisible) {
                    isHintVisible = false
                }
            }

            // ON_START fires on first display and again on every return to the foreground, for
            // example after coming back from the settings screen opened by onGotoSettings. This
            // refreshes the flags each time.
            ComposableLifecycle(
                onEvent = { _, event ->
                    if (event == Lifecycle.Event.ON_START) {
                        // Exactly one callback is expected per check. onAllowed clears both flags.
                        // onDenied sets only the denied flag and leaves the settings flag as it
                        // was. onDeniedShouldOpenSetting sets only the settings flag.
                        context.getContactPermissionsStatus(
                            onAllowed = {
                                showPermissionDeniedBottomSheet = false
                                showPermissionSettingBottomSheet = false
                            },
                            onDenied = { showPermissionDeniedBottomSheet = true },
                            onDeniedShouldOpenSetting = { showPermissionSettingBottomSheet = true }
                        )
                    }
                }
            )

            // The denied sheet needs denied to be true and the settings flag not to be true.
            // A true settings flag suppresses it. Only onAllowed sets the
            // settings flag to false.
            if (showPermissionDeniedBottomSheet == true) {
                // With a true settings flag no sheet is shown here at all, even though the denied
                // flag may also be true.
                if (showPermissionSettingBottomSheet != true) {
                    // Dismissing only clears the denied flag. The settings flag keeps its value,
                    // so the info hint further down stays hidden until a later ON_START reports
                    // allowed.
                    NwBottomSheetDialog(
                        onDismiss = { showPermissionDeniedBottomSheet = false },
                        content = {
                            Column(
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
                                horizontalAlignment = Alignment.Start,
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {

                                // The error-styled title row at the top of the denied sheet.
                                StatusMessageRow(
                                    text = stringResource(id = R.string.contact_permission_denied_bottom_sheet_title),
                                    status = StatusRowType.ERROR,
                                    iconSize = IconSize.SMALL
                                )

                                Spacer(modifier = Modifier.height(8.dp))

                                Text(
                                    text = stringResource(R.string.contact_permission_denied_bottom_sheet_desc),
                                    style = textRegular14Black
                                )

                                // Closes the sheet first and then calls onGotoSettings, so the
                                // sheet is not shown again when the user returns. The next
                                // ON_START check decides whether it reopens.
                                NwButton(
                                    text = stringResource(id = R.string.btn_login_try_again),
                                    nwButtonColor = NwButtonColor.Primary,
                                    nwButtonType = NwButtonType.Secondary,
                                    modifier = Modifier.fillMaxWidth(),
                                    onClick = {
                                        showPermissionDeniedBottomSheet = false
                                        onGotoSettings()
                                    }
                                )
                            }
                        }
                    )
                }
            }

            // A read-only sheet with a title row and three two-line explanations, one each for
            // SMS, email and call.
            if(showPermissionInfoBottomSheet == true){
                NwBottomSheetDialog(
                    onDismiss = { showPermissionInfoBottomSheet = false },
                    content = {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 26.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start)
                        {
                            // Icon tint is Color.Unspecified, so the drawable keeps its own
                            // colours.
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.contact_permission_warning_icon),
                                    tint = Color.Unspecified,
                                    contentDescription = null
                                )
                                Text(
                                    text = stringResource(R.string.contact_permission_info_title),
                                    style = textBold16Black
                                )
                            }
                            // Each label is cut to two lines with an ellipsis.
                            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                Text(
                                    style = textRegular14Black,
                                    text = stringResource(R.string.contact_permission_info_label_sms),
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis,
                                )
                                Text(
                                    style = textRegular14Black,
                                    text = stringResource(R.string.contact_permission_info_label_email),
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis,
                                )
                                Text(
                                    style = textRegular14Black,
                                    text = stringResource(R.string.contact_permission_info_label_call),
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }
                    }
                )
            }

            // Fills the space NwContent gives it. The middle column takes all spare height so the
            // checkbox and save button stay pinned at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Needs both flags to be exactly false, which only onAllowed produces. Example: on
                // first start both flags are null, so the hint is hidden. After onAllowed both
                // become false and the hint animates in. After onDenied the denied flag is true,
                // so the hint stays hidden, and dismissing that sheet gives false and null, which
                // keeps it hidden.
                AnimatedVisibility(
                    visible = (showPermissionDeniedBottomSheet == false) && (showPermissionSettingBottomSheet == false)
                ) {
                    // The learn-more action calls onGotoSettings, just like the denied sheet's
                    // button.
                    StatusMessageRow(
                        text = stringResource(id = R.string.contact_permission_screen_hint),
                        status = StatusRowType.INFO,
                        iconSize = IconSize.SMALL,
                        modifier = Modifier.padding(bottom = 16.dp),
                        onLearnMoreClick = { onGotoSettings() }
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(id = R.string.profile_comm_pref),
                        style = textNormal16Black
                    )

                    // The 16 dp info icon is the only control that opens the permission info
                    // sheet.
                    Image(painter = painterResource(id = R.drawable.info_icon),
                        modifier = Modifier.size(16.dp).clickable(onClick = { showPermissionInfoBottomSheet = true }),
                        contentDescription = "")
                }

                Spacer(modifier = Modifier.height(16.dp))

                // weight(1F) gives the list the height left over by the header and the bottom
                // column. verticalScroll lets the four rows scroll inside that height.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()).weight(1F),
                    verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
                    // The aggregate switch is on only when all three are on, and toggling it
                    // writes one value to all three. Example: SMS on, email off, call on shows it
                    // off, and switching it on sets all three to true.
                    ContactPermissionsRow(
                        title = stringResource(id = mobi.ixlato.network.R.string.all_permissions),
                        explanation = stringResource(id = mobi.ixlato.network.R.string.contact_permission_all_info),
                        titleIcon = null,
                        isSwitchChecked = isEmailEnabled && isSmsEnabled && isPhoneCalEnabled,
                        onSwitchChecked = { isChecked ->
                            isEmailEnabled = isChecked
                            isSmsEnabled = isChecked
                            isPhoneCalEnabled = isChecked
                        })

                    // SMS row, bound directly to the isSmsEnabled state.
                    ContactPermissionsRow(
                        title = stringResource(id = mobi.ixlato.network.R.string.sms),
                        explanation = stringResource(id = mobi.ixlato.network.R.string.contact_permission_sms_info),
                        titleIcon = R.drawable.ic_contact_permission_sms,
                        isSwitchChecked = isSmsEnabled,
                        onSwitchChecked = { isSmsEnabled = it}
                    )

                    // Email row, bound directly to the isEmailEnabled state.
                    ContactPermissionsRow(
                        title = stringResource(id = mobi.ixlato.network.R.string.text_email),
                        explanation = stringResource(id = mobi.ixlato.network.R.string.contact_permission_email_info),
                        titleIcon = R.drawable.ic_contact_permission_email,
                        isSwitchChecked = isEmailEnabled,
                        onSwitchChecked = { isEmailEnabled = it }
                    )

                    // The last row omits its divider, because it sits directly above the bottom
                    // column.
                    ContactPermissionsRow(
                        title = stringResource(id = mobi.ixlato.network.R.string.call),
                        explanation = stringResource(id = mobi.ixlato.network.R.string.contact_permission_call_info),
                        titleIcon = R.drawable.ic_contact_permission_phone,
                        isSwitchChecked = isPhoneCalEnabled,
                        isDividerVisible = false,
                        onSwitchChecked = { isPhoneCalEnabled = it }
                    )
                }

                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp), horizontalAlignment = Alignment.Start) {

                    // The legal text and its checkbox are shown or hidden together, following
                    // isCheckboxVisible.
                    AnimatedVisibility(
                        visible = isCheckboxVisible) {

                        // The links are read here in composable scope because the link listeners
                        // below are not composable. The listeners capture these values.
                        val personalDataProtectionLink = stringResource(R.string.global_personal_data_protection_link)
                        val clarificationTextLink = stringResource(R.string.global_clarification_text_link)

                        // Built with a push/pop stack. Each pop() removes only the most recently
                        // pushed item, here the underline style or the last base style. Anything
                        // still open is closed when the builder finishes.
                        val text = buildAnnotatedString {
                            pushStyle(textRegular12.copy(color = secondaryDarkGray).toSpanStyle())
                            append(stringResource(mobi.ixlato.network.R.string.contact_info_legal_1))
                            append(" ")
                            // A clickable annotation. On tap it calls onHyperLinkClicked with a
                            // fixed page title and the personal data protection link, then unticks
                            // the checkbox.
                            pushLink(LinkAnnotation.Clickable("URL", linkInteractionListener = {
                                onHyperLinkClicked(Pair("Kişisel Verilerin Korunması", personalDataProtectionLink))
                                isHintVisible = false
                            }))
                            pushStyle(textRegular12.copy(color = secondaryDarkGray, textDecoration = TextDecoration.Underline).toSpanStyle())
                            append(stringResource(mobi.ixlato.network.R.string.personal_data_protection))
                            pop()
                            pushStyle(textRegular12.copy(color = secondaryDarkGray).toSpanStyle())

                            append(stringResource(R.string.contact_info_legal_2))

                            append(" ")
                            // The second clickable annotation sends a fixed title with the
                            // clarification text link and also unticks the checkbox.
                            pushLink(LinkAnnotation.Clickable("URL", linkInteractionListener = {
                                onHyperLinkClicked(Pair("Aydınlatma Metni", clarificationTextLink))
                                isHintVisible = false
                            }))

                            pushStyle(textRegular12.copy(color = secondaryDarkGray, textDecoration = TextDecoration.Underline).toSpanStyle())
                            append(stringResource(mobi.ixlato.network.R.string.text_clarification))
                            pop()
                            pushStyle(textRegular12.copy(color = secondaryDarkGray).toSpanStyle())
                            append(stringResource(R.string.contact_info_legal_3))
                            pop()
                        }
                        Row(
                            modifier = Modifier.padding(horizontal = 0.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Toggling the checkbox flips the same state that isButtonEnabled
                            // reads, so ticking it can enable the save button.
                            NwCheckbox(isChecked = isHintVisible, onClick = { isHintVisible = !isHintVisible })
                            Text(text = text)
                        }
                    }

                    // Sends the three local switch values and a constant false as the fourth
                    // argument, which the route forwards as isReceiveCampaignMessages. Nothing is
                    // sent while isButtonEnabled is false.
                    NwButton(
                        modifier = Modifier.height(46.dp).fillMaxWidth(),
                        text = stringResource(id = mobi.ixlato.network.R.string.btn_masterpass_add_card),
                        enabled = isButtonEnabled,
                        onClick = { onSaveClick(isEmailEnabled, isSmsEnabled, isPhoneCalEnabled, false) })
                }
            }
        }

        // Same null and empty rules as the error dialog. This view is placed after the result
        // content inside NwContent and is not exclusive with it.
        uiState.emptyStateMessage?.let { message ->
            if(message.isNullOrEmpty().not()){
                ContactPermissionNoResult(
                    modifier = Modifier.fillMaxSize().background(white).padding(start = 20.dp, end = 20.dp),
                    message = uiState.emptyStateMessage
                )
            }
        }
    }
}

@Composable
fun ContactPermissionNoResult(modifier: Modifier = Modifier, message: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(185.dp))
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(100.dp)
                .background(secondaryLightGray, shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = mobi.ixlato.network.R.drawable.profile_comm_pref_bell),
                modifier = Modifier.size(34.dp),
                tint = darkGray,
                contentDescription = ""
            )
        }
        Spacer(Modifier.height(24.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = message,
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(mobi.ixlato.network.R.font.regular)),
            lineHeight = 20.sp
        )
    }
}

@Composable
fun ContactPermissionsRow(
    title: String,
    explanation: String,
    @DrawableRes titleIcon: Int?,
    isSwitchChecked: Boolean,
    isDividerVisible: Boolean = true,
    onSwitchChecked: (isChecked: Boolean) -> Unit,
    modifier: Modifier = Modifier) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The text column takes weight(1F), so long titles and explanations shrink and wrap
        // instead of pushing the switch off screen.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1F), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top) {

                    titleIcon?.let {
                        Icon(painter = painterResource(id = titleIcon), contentDescription = null, tint = secondaryDarkGray, modifier = Modifier.align(alignment = Alignment.CenterVertically))
                    }
                    Text(modifier = Modifier.fillMaxWidth(), text = title, style = textNormal14Black, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
                }
                Text(modifier = Modifier.fillMaxWidth(), text = explanation, style = textRegular14Black)
            }
            // The Boolean is mapped to a drag position, with true giving End and false giving
            // Start. Changes are reported through onSwitchChecked, and the caller writes them back
            // to its own state.
            NwSwitch(initialValue = if(isSwitchChecked) DragValue.End else DragValue.Start, onCheckedChanged = onSwitchChecked)
        }

        // Drawn as a full-width 1 dp line under the row.
        if(isDividerVisible){
            Divider(modifier = Modifier.height(1.dp).fillMaxWidth())
        }
    }
}

@Composable
@Preview(showBackground = true)
fun CommunicationPreferencesScreenPreview(){
    // Preview with a default-constructed ui state and no-op callbacks. What it renders depends
    // entirely on that state's defaults.
    ContactPermissionsScreen(
        uiState = ContactPermissionsUiState(),
        onBackClick = { },
        onGotoSettings = { },
        onSaveClick = { _, _, _, _ -> },
        onDismiss = { },
        onCompleted = { },
        onHyperLinkClicked = { })
}

@Composable
@Preview(showBackground = true)
fun CommunicationPreferencesRowPreview(){
    // Preview of two rows: one unchecked with no icon, and one checked with an icon, to show both
    // title layouts and both switch positions.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start) {
        ContactPermissionsRow(
            modifier = Modifier.fillMaxWidth(),
            title = "Tüm İzinler",
            explanation = "Gerekli tüm izinleri vermek için checkbox kontrolü yapılabilir.",
            titleIcon = null,
            isSwitchChecked = false,
            onSwitchChecked = { })

        ContactPermissionsRow(
            modifier = Modifier.fillMaxWidth(),
            title = "SMS",
            titleIcon = R.drawable.profile_comm_pref_bell,
            explanation = "Gerekli tüm izinleri vermek için checkbox kontrolü yapıl",
            isSwitchChecked = true,
            onSwitchChecked = { })
    }
}
