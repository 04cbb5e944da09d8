/*
 * Builds the profile tab in Jetpack Compose. ProfileRoute connects a ProfileViewModel to the
 * stateless ProfileScreen. It turns the one-off actions from the view model's actionFlow into an
 * alert, a loading overlay, an OTP activity launch or the onLogout callback. ProfileScreen draws
 * the greeting, the email, an optional contact verification block, a menu of ProfileMenuCell rows
 * chosen by ProfileUiState flags, contact and social links, and the version line, and it sends
 * every tap out through a callback. Contact and social taps store a type key and show
 * ShowSocialMediaDialog. After the user confirms, that dialog opens a link, a mail chooser or a
 * phone call, asking for CALL_PHONE at runtime when needed.
 */
package mobi.ixlato.network.v2.presentation.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.contactverification.ContactInfoView
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity
import mobi.ixlato.network.v2.presentation.settings.SettingsActivity
import mobi.ixlato.network.v2.presentation.ui.component.NWScrollBehavior
import mobi.ixlato.network.v2.presentation.ui.component.NWStickyTopBarContent
import mobi.ixlato.network.v2.presentation.ui.component.NwHyperlinkText
import mobi.ixlato.network.v2.presentation.ui.component.NwTopAppBar
import mobi.ixlato.network.v2.presentation.ui.component.TrackedScreen
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryLightGray
import mobi.ixlato.network.v2.presentation.ui.theme.white
import mobi.ixlato.network.v2.util.ComposableLifecycle

/**
 * Stateful entry point that owns the view model and all transient UI flags, and passes plain
 * values and callbacks down to ProfileScreen. Navigation targets arrive as lambdas, so the route
 * decides nothing about destinations itself. The one exception is logout, which it triggers only
 * after the view model reports it.
 */
@Composable
fun ProfileRoute(viewModel: ProfileViewModel = hiltViewModel(),
                 onMyOrderClick:() -> Unit,
                 onUserInfoClick:() -> Unit,
                 onImfCardClick: () -> Unit,
                 onMyAddressesClick: () -> Unit,
                 onPasswordOperationClick: () -> Unit,
                 onNetPointsProfileClick: () -> Unit,
                 onNotificationsClick: () -> Unit,
                 onContactOptionsClick: () -> Unit,
                 onLogout: () -> Unit) {

    TrackedScreen("ProfileScreen")

    // Keyed on Unit, so init runs once each time ProfileRoute enters composition, not on every
    // recomposition. Leaving composition and coming back runs it again.
    LaunchedEffect(Unit){
        viewModel.init()
    }

    //ALERT
    val context = LocalContext.current
    // These flags are held with remember, not rememberSaveable, so they survive recomposition but
    // reset to their initial values on a configuration change or when the route leaves
    // composition.
    val showAlertDialog = remember {
        mutableStateOf(false)
    }
    val showLogoutDialog = remember {
        mutableStateOf(false)
    }
    val alertMessage = remember {
        mutableStateOf("")
    }
    val showLoading = remember {
        mutableStateOf(false)
    }

    // The launcher has to be registered during composition, before the action collector below can
    // use it. RESULT_OK maps to true. Any other code, including the cancelled result from backing
    // out of the OTP screen, maps to false.
    val startForOtpResult = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
        when{
            it.resultCode == Activity.RESULT_OK -> viewModel.validateOtpResult(true)
            else -> viewModel.validateOtpResult(false)
        }
    }

    // Runs on every ON_RESUME, including a return from OtpActivity or SettingsActivity. It asks
    // the view model again for the SMS/mail OTP status and for the user's name and mail, so values
    // changed while another activity was in front are requested again.
    ComposableLifecycle { _, event ->
        when (event){
            Lifecycle.Event.ON_RESUME -> {
                viewModel.checkSmsMailOtp()
                viewModel.refreshUserNameAndMail()
            }
            else -> {}
        }
    }

    // collectLatest would cancel an unfinished handler when a newer action arrives, but every
    // branch here returns at once. Only Loading turns the overlay on. Logout and Error turn it
    // off. ShowOtpVerificationScreen leaves it as it is, and any other action is ignored.
    LaunchedEffect(Unit) {
        viewModel.actionFlow.collectLatest {
            when (it) {
                is ProfileUiAction.ShowOtpVerificationScreen -> {
                    // The four extras are keyed by OtpActivity's own constants, and their values
                    // are copied unchanged from the action.
                    val intent = Intent(context, OtpActivity::class.java)
                    intent.putExtra(OtpActivity.OTP_VERIFICATION_TYPE, it.verificationType)
                    intent.putExtra(OtpActivity.PHONE, it.phone)
                    intent.putExtra(OtpActivity.EMAIL, it.eMail)
                    intent.putExtra(OtpActivity.OTP_TYPE, it.otpType)
                    startForOtpResult.launch(intent)
                }
                ProfileUiAction.Logout -> {
                    showLoading.value = false
                    onLogout()
                }
                is ProfileUiAction.Error -> {
                    showLoading.value = false
                    // A null error message becomes an empty string, so the alert opens with a
                    // title and no body text instead of skipping the dialog.
                    alertMessage.value = it.message.orEmpty()
                    showAlertDialog.value = true
                }
                ProfileUiAction.Loading -> {
                    showLoading.value = true
                }
                else -> {}
            }
        }
    }

    // The dialog receives the flag itself as its state. Both click handlers are empty, so OK does
    // nothing beyond what the dialog does with that state.
    if(showAlertDialog.value) {
        NwGenericDialog(
            title = stringResource(id = R.string.alert_title),
            message = alertMessage.value,
            positiveButtonText = stringResource(id = R.string.general_dialog_ok_upper),
            negativeClick = {},
            positiveClick = {},
            state = showAlertDialog
        )
    }

    // Yes only asks the view model to log out. The route navigates away only when the view model
    // later emits ProfileUiAction.Logout through actionFlow.
    if(showLogoutDialog.value){
        NwGenericDialog(
            title = stringResource(id = R.string.text_exit),
            message = stringResource(id = R.string.text_want_log_out),
            positiveButtonText = stringResource(id = R.string.text_yes_dialog),
            negativeButtonText = stringResource(id = R.string.text_no_dialog),
            negativeClick = {},
            positiveClick = { viewModel.logout() },
            state = showLogoutDialog
        )
    }

    if(showLoading.value){
        NwLoadingDialog()
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // emitted in the background is picked up on return.
    val state = viewModel.profileUiState.collectAsStateWithLifecycle()

    // The click handler below writes the type before raising the flag. Both changes land in the
    // same recomposition, so the dialog never opens with an old type.
    val showSocialMediaDialog = remember { mutableStateOf(false) }
    val socialMediaType = remember { mutableStateOf<String?>(null) }

    // Kept in composition while hidden so its permission launcher outlives the dialog.
    ShowSocialMediaDialog(
        type = socialMediaType.value,
        showDialog = showSocialMediaDialog
    )

    // Hands the current state snapshot down. Each recomposition caused by a new profileUiState
    // value rebuilds the screen with it.
    ProfileScreen(
        profileUiState = state.value,
        onOtpVerificationClick = viewModel::showOtpVerification,
        onSocialMediaClick = {type ->
            socialMediaType.value = type
            showSocialMediaDialog.value = true
        },
        onMyOrderClick = onMyOrderClick,
        onUserInfoClick = onUserInfoClick,
        onImfCardClick = onImfCardClick,
        onNetPointsProfileClick = onNetPointsProfileClick,
        onMyAddressesClick = onMyAddressesClick,
        onPasswordOperationClick = onPasswordOperationClick,
        onCommunicationPreferencesClick = onContactOptionsClick,
        onLogoutClick = { showLogoutDialog.value = true },
        onNotificationsClick = onNotificationsClick
    )
}

/**
 * Stateless layout driven only by profileUiState and the callbacks. The exceptions are the
 * settings icon, which starts SettingsActivity itself through the current context, and the points
 * icon, chosen by BuildConfig.IS_NETWORK.
 */
@Composable
fun ProfileScreen(
    profileUiState: ProfileUiState,
    onOtpVerificationClick: () -> Unit,
    onSocialMediaClick: (String) -> Unit,
    onMyOrderClick: () -> Unit,
    onUserInfoClick: () -> Unit,
    onImfCardClick: () -> Unit,
    onNetPointsProfileClick: () -> Unit,
    onMyAddressesClick: () -> Unit,
    onPasswordOperationClick: () -> Unit,
    onCommunicationPreferencesClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onNotificationsClick: () -> Unit
) {
    val context = LocalContext.current

    NWStickyTopBarContent(
        behavior = NWScrollBehavior.PINNED,
        headerContentHeight = 61.dp,
        topBar = {
            NwTopAppBar(
                title = stringResource(id = R.string.menu_profile),
                startIcon = null,
                endIcon = R.drawable.setting,
                endIconClick = {
                    context.startActivity(Intent(context, SettingsActivity::class.java))
                },
                startIconClick = {

                }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(white)
                    .padding(top = 30.dp)
            ) {
                // Joins the greeting resource, a comma and a space, and the user name. For
                // example, the name "test test" gives "<greeting>, test test". With softWrap off
                // and maxLines 1, a long name is cut with an ellipsis instead of wrapping.
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(id = R.string.profile_hello))
                        append(",")
                        append(" ")
                        append(profileUiState.userName)
                    },
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(R.font.medium)),
                    color = black,
                    fontSize = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 0.dp),
                    minLines = 1,
                    maxLines = 1,
                    softWrap = false
                )
                Spacer(modifier = Modifier.height(5.dp))

                // The mail line uses the same single-line ellipsis rule as the greeting, and an
                // empty mail leaves a blank one-line gap.
                Text(
                    text = profileUiState.userMail,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(R.font.normal)),
                    color = black,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 0.dp),
                    minLines = 1,
                    maxLines = 1,
                    softWrap = false
                )

                Spacer(modifier = Modifier.height(30.dp))

                // The verification block and the divider above it appear only while
                // showVerificationIcon is true. Its verify button calls the view model's
                // showOtpVerification, which can lead to the OTP activity launch in ProfileRoute.
                if(profileUiState.showVerificationIcon) {
                    Divider(color = secondaryGray)

                    Column(modifier = Modifier.fillMaxWidth()) {
                        ContactInfoView(verifyClick = onOtpVerificationClick)
                    }
                }

                // The 24 dp light grey bands split the menu into sections. The last cell before
                // each band passes hasDivider = false, so no divider line sits directly against a
                // band.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .background(secondaryLightGray)
                )

                ProfileMenuCell(
                    icon = R.drawable.order_box_ixon,
                    text = R.string.my_orders,
                    onItemClick = onMyOrderClick
                )

                ProfileMenuCell(
                    icon = R.drawable.user_info_icon,
                    text = R.string.userInformation_title_cc,
                    onItemClick = onUserInfoClick
                )


                // Last cell of the orders section, so it drops its divider before the band that
                // follows.
                ProfileMenuCell(
                    icon = R.drawable.orders_icon,
                    text = R.string.title_my_addresses,
                    hasDivider = false,
                    onItemClick = onMyAddressesClick
                )

                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .background(secondaryLightGray)
                )

                // The notifications row exists only while isInboxActive is true. Its red dot
                // depends on isThereAnyNewNotifications() from the state.
                if (profileUiState.isInboxActive)
                    ProfileMenuCell(
                        icon = R.drawable.notifications_icon,
                        text = R.string.notifications_title,
                        onItemClick = onNotificationsClick,
                        isThereAnyNotification = profileUiState.isThereAnyNewNotifications()
                    )

                // The label is the same in both builds. Only the icon resource depends on the
                // IS_NETWORK build flag.
                ProfileMenuCell(
                    icon = if (BuildConfig.IS_NETWORK) R.drawable.netpoints_account_icon else R.drawable.netpoints_account_icon_divarese,
                    text = R.string.net_points_title,
                    onItemClick = onNetPointsProfileClick
                )

                // The IMF card row closes this section without a divider, but only when it is
                // shown. If it is hidden, the always-present points row keeps its own divider.
                if (profileUiState.isImfEnabled)
                    ProfileMenuCell(
                        icon = R.drawable.ic_imf_card,
                        text = R.string.imf_card_title,
                        hasDivider = false,
                        onItemClick = onImfCardClick
                    )

                // The band after this section is drawn only if inbox or IMF is enabled. Example:
                // with both flags false, the section holds only the points row, and it runs
                // straight into the next section, separated by its divider alone.
                if (profileUiState.isInboxActive || profileUiState.isImfEnabled) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(24.dp)
                            .background(secondaryLightGray)
                    )
                }

                // The communication preferences row is shown only when isOmsEnabled is true, and
                // then leads the password and logout section.
                if (profileUiState.isOmsEnabled) {
                    ProfileMenuCell(
                        icon = R.drawable.profile_comm_pref_bell,
                        text = R.string.profile_comm_pref,
                        onItemClick = { onCommunicationPreferencesClick() }
                    )
                }

                ProfileMenuCell(
                    icon = R.drawable.password,
                    text = R.string.btn_profile_password,
                    onItemClick = onPasswordOperationClick
                )

                // Logout only sets the route's confirmation flag. Nothing is cleared here.
                ProfileMenuCell(
                    icon = R.drawable.logout_icon,
                    text = R.string.btn_profile_logout,
                    hasDivider = false,
                    onItemClick = onLogoutClick
                )

                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .background(secondaryLightGray)
                )

                Spacer(modifier = Modifier.height(10.dp))

                // Each pair's first value is the key that is passed on when that link is clicked
                // (it.first). "phone" and "email" match the call and mail branches of
                // ShowSocialMediaDialog.
                val socialLinks = listOf(
                    "phone" to "",
                    "email" to ""
                )
                NwHyperlinkText(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp),
                    stringResource(id = R.string.profile_info_text),
                    listOf(
                        "555 0 100",
                        "help@contact.example"
                    ),
                    TextDecoration.None,
                    14.sp,
                    20.sp,
                    R.font.regular,
                    FontWeight.Bold,
                    darkGray,
                    TextAlign.Center,
                    socialLinks,
                    { onSocialMediaClick(it.first) }
                )

                Spacer(modifier = Modifier.height(40.dp))
                // Each icon sends a fixed key that matches one of the URL branches of
                // ShowSocialMediaDialog, so a new icon needs a matching key there.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.instagram),
                        contentDescription = "instagram",
                        modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                onSocialMediaClick("instagram")
                            }
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Image(
                        painter = painterResource(id = R.drawable.facebook),
                        contentDescription = "facebook",
                        modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                onSocialMediaClick("facebook")
                            }
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Image(
                        painter = painterResource(id = R.drawable.twitter),
                        contentDescription = "twitter",
                        modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                onSocialMediaClick("twitter")
                            }
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Image(
                        painter = painterResource(id = R.drawable.youtube),
                        contentDescription = "youtube",
                        modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                onSocialMediaClick("youtube")
                            }
                    )
                }
                Spacer(modifier = Modifier.height(50.dp))
                // The version label and the version are joined by a space. A null version gives
                // the label and its trailing space only.
                Text(
                    buildAnnotatedString {
                        append(stringResource(id = R.string.settings_version))
                        append(" ")
                        append(profileUiState.version.orEmpty())
                    },
                    modifier = Modifier.fillMaxWidth(),
                    color = mediumDarkGray,
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.normal)),
                    letterSpacing = 0.5.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(50.dp))
            }


        }
    )
}

/**
 * One menu row, 60 dp high, with an optional icon and a label on the left and an arrow on the
 * right. An optional divider sits below it. Padding comes before clickable in the modifier chain,
 * so the 20 dp side margins are outside the touch area, while the divider is inside it.
 */
@Composable
fun ProfileMenuCell(
    icon: Int? = null,
    text: Int,
    isThereAnyNotification: Boolean = false,
    hasDivider: Boolean = true,
    onItemClick: () -> Unit
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp)
            .clickable { onItemClick() }
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
        ) {
            // IntrinsicSize.Max sizes this inner row to its widest content. The text's
            // fillMaxWidth then fills only that width, leaving SpaceBetween to push the arrow to
            // the far edge.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.width(IntrinsicSize.Max)
            ) {
                // With no icon, both the icon and its 21 dp spacer are skipped, so the label
                // starts right at the 20 dp padding.
                if (icon != null) {
                    if (isThereAnyNotification) {
                        // A 17 by 19 dp box lets the badge overlap the icon's corner. The 16 dp
                        // icon sits at CenterStart, and the 6 dp badge sits at TopEnd.
                        Box(
                            modifier = Modifier
                                .width(17.dp)
                                .height(19.dp)
                        ) {
                            Icon(
                                painter = painterResource(id = icon),
                                contentDescription = "text",
                                modifier = Modifier
                                    .size(16.dp)
                                    .align(Alignment.CenterStart),
                                tint = secondaryDarkGray
                            )
                            // The badge modifiers apply in order. A 1 dp white ring is drawn on
                            // the 6 dp circle, then padding shrinks the area to 4 dp, which is
                            // filled red. The result is a 4 dp red dot with a white outline.
                            Box(
                                modifier = Modifier
                                    .size(6.dp)
                                    .align(Alignment.TopEnd)
                                    .border(1.dp, white, CircleShape)
                                    .padding(1.dp)
                                    .background(red, CircleShape)
                            )
                        }
                    } else {
                        Icon(
                            painter = painterResource(id = icon),
                            contentDescription = "text",
                            modifier = Modifier.size(16.dp),
                            tint = secondaryDarkGray
                        )
                    }
                    Spacer(modifier = Modifier.width(21.dp))
                }
                Text(
                    text = stringResource(id = text),
                    textAlign = TextAlign.Start,
                    fontFamily = FontFamily(Font(R.font.medium)),
                    color = darkGray,
                    fontSize = 14.sp,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_fl),
                contentDescription = "text"
            )
        }
        // Callers turn this off for the last cell before a grey band.
        if (hasDivider) {
            Divider(color = secondaryGray)
        }
    }
}

/**
 * Confirmation dialog for a contact or social action, keyed by type. The URL and message are
 * worked out on every composition from the current type. The phone and email keys have no URL
 * branch, so they get an empty URL and use their own branches on confirm.
 */
@Composable
private fun ShowSocialMediaDialog(
    type: String?,
    showDialog: MutableState<Boolean>
) {
    val context = LocalContext.current

    val url = when(type) {
        "youtube" -> {
            "${context.getString(R.string.base_youtube_url)}${context.getString(R.string.user_network_tr_online_url)}"
        }
        "twitter" -> {
            "${context.getString(R.string.base_twitter_url)}${context.getString(R.string.network_tr_online_url)}"
        }
        "instagram" -> {
            "${context.getString(R.string.base_instagram_url)}${context.getString(R.string.network_online_url)}"
        }
        "facebook" -> {
            "${context.getString(R.string.second_facebook_url)}${context.getString(R.string.text_network)}"
        }
        else -> ""
    }

    val dialogMessage = when(type) {
        "youtube" -> context.getString(R.string.youtube_will_open)
        "twitter" -> context.getString(R.string.twitter_will_open)
        "instagram" -> context.getString(R.string.instagram_will_open)
        "email" -> context.getString(R.string.text_send_mail)
        "phone" -> context.getString(R.string.call_customer_service)
        "facebook" -> context.getString(R.string.facebook_will_open)
        else -> null
    }

    // ACTION_CALL dials straight away and needs the CALL_PHONE permission, so the intent is
    // started only once that permission is known or granted. It is rebuilt on each composition
    // from the contact_tel resource.
    val callIntent = Intent(Intent.ACTION_CALL)
    callIntent.data = Uri.parse(context.getString(R.string.contact_tel))

    // On grant, the call starts right away. On denial, nothing happens and the dialog is not shown
    // again, so the user has to tap the phone link once more.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) {
                context.startActivity(callIntent)
            }
        }
    )
    
    // The action runs only from the positive button, after the user confirms. What is launched
    // depends on type.
    if (showDialog.value) {
        NwGenericDialog(
            title = stringResource(id = R.string.alert_title),
            message = dialogMessage.toString(),
            positiveButtonText = stringResource(id = R.string.text_yes_dialog),
            negativeButtonText = stringResource(id = R.string.text_no_dialog),
            positiveClick = {
                when (type) {
                    "email" -> {
                        // ACTION_SEND with text/plain and EXTRA_EMAIL as a one-element array,
                        // wrapped in a chooser, so the user picks the mail app and the recipient
                        // is filled in.
                        val emailIntent = Intent(Intent.ACTION_SEND)
                        emailIntent.type = "text/plain"
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.contact_text_email)))
                        context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.text_send_mail)))
                    }
                    "phone" -> {
                        // Runtime permissions apply from API 23 (M). On older devices, CALL_PHONE
                        // is granted at install, so the call starts directly in the else branch.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            when {
                                // If the permission is already granted, the call starts at once.
                                // Otherwise the request goes through the launcher, and the call
                                // starts in its result callback.
                                ContextCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.CALL_PHONE
                                ) == PackageManager.PERMISSION_GRANTED -> {
                                    context.startActivity(callIntent)
                                }
                                else -> {
                                    launcher.launch(Manifest.permission.CALL_PHONE)
                                }
                            }
                        } else {
                            context.startActivity(callIntent)
                        }
                    }
                    else -> {
                        // Every other type, including the four social keys, opens its URL with
                        // ACTION_VIEW, which the system routes to a browser or to a matching app.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
            },
            state = showDialog
        )
    }
}

/**
 * Renders ProfileScreen with fixed sample state and no-op callbacks, so the layout can be
 * inspected in the IDE preview without a view model.
 */
@Preview
@Composable
fun ProfileScreenPreview() {
    // The eleven lambdas map by position to ProfileScreen's callbacks, in declared order.
    ProfileScreen(
        ProfileUiState(
            "test test",
            "test@yokmail.com",
            true,
            null,

            true,
            false,
            false,
            false,
            false
        ),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
