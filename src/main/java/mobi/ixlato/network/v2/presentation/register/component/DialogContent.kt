/*
 * Builds the Compose content for the registration flow's bottom-sheet dialogs: a
 * communication-permission sheet, an HTML rules sheet, two email sheets and a post-registration
 * sheet, each with previews. Every user action goes back to the caller through lambdas, so the
 * caller decides what dismissing, accepting or choosing an email means. Only the permission sheet
 * keeps its own state: a checkbox flag and an error tint that together decide whether the accept
 * callback runs. The rules sheet hosts a WebView that renders caller-supplied HTML and reports
 * link taps instead of following them. The other sheets draw inside NWSheetBasicDialog, while the
 * permission sheet draws its own rounded white container.
 */
package mobi.ixlato.network.v2.presentation.register.component

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.component.NwCheckbox
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NWSheetBasicDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.white

//region Network Communication Permission
/**
 * The content of the Network Communication Permission Dialog.
 * [onContractClicked] -> will be triggered when the user clicks on the contract.
 * [allowPermissionClick] -> will be triggered when the user allows the permission.
 * [continueWithoutPermissionClick] -> will be triggered when the user continues without permission.
 */
@Composable
fun NetworkCommunicationPermissionDialogContent(
    onContractClicked: () -> Unit,
    allowPermissionClick: () -> Unit,
    continueWithoutPermissionClick: () -> Unit,
    dismissClick: () -> Unit
) {
    // Whether the acceptance checkbox is ticked. It is remembered across recompositions and starts
    // unticked each time this composable enters composition.
    val checked = remember { mutableStateOf(false) }
    // Null means normal colours. It is set to red when accept is pressed without a tick, which
    // tints both the checkbox and the contract text. It is cleared by the next checkbox click or
    // by a successful accept.
    val contractColor: MutableState<Color?> = remember { mutableStateOf(null) }

    // Only the top corners are rounded; the bottom edge stays square.
    val shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )

    // The column clips to the shape before drawing the white background, so the background follows
    // the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(color = white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {

        // The 80dp bottom padding leaves empty space below the accept button inside the white
        // area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 80.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {

            //region Close Row
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                // A fixed 20dp box is pushed to the end by the outer CenterEnd box. The icon
                // aligns itself CenterEnd inside it, overriding the box's TopStart default.
                Box(
                    Modifier
                        .width(20.dp)
                        .height(20.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Tapping the icon only calls dismissClick; the checkbox and tint state are
                    // not reset here.
                    Icon(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .clickable { dismissClick.invoke() },
                        painter = painterResource(id = R.drawable.ic_close_black_18dp),
                        contentDescription = "close icon"
                    )
                }
            }
            //endregion

            // region Title
            Text(
                text = stringResource(R.string.popup_title),
                modifier = Modifier.fillMaxWidth(),
                color = black,
                fontFamily = FontFamily(Font(R.font.medium)),
                fontSize = 18.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
            //endregion

            //region Info Popup
            Text(
                text = stringResource(R.string.popup_description),
                modifier = Modifier.fillMaxWidth(),
                color = darkGray,
                fontFamily = FontFamily(Font(R.font.normal)),
                fontSize = 14.sp,
                lineHeight = 22.sp
            )
            Spacer(modifier = Modifier.height(24.dp))
            //endregion

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                //region Checkbox
                Box(
                    modifier = Modifier.padding(top = 5.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Each click first clears any red error tint and then flips the flag, so the
                    // error disappears as soon as the box is touched, whether it becomes ticked or
                    // unticked.
                    NwCheckbox(
                        isChecked = checked.value,
                        isEnabled = true,
                        boxWidth = 16.dp,
                        boxHeight = 16.dp,
                        onClick = {
                            contractColor.value = null
                            checked.value = !checked.value
                        },
                        tint = contractColor.value
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                //endregion

                //region Contract Text
                val allowProtectorAndContract =
                    stringResource(R.string.register_aymarka_acceptance_info)

                // The acceptance text is cut at fixed character positions so that one range can be
                // underlined. Characters 0 to 149 are plain, then a space, then characters 151 to
                // 156 underlined, then a space, then 157 to the end. The character at index 150 is
                // not copied; the appended space takes its place. The resolved string must be at
                // least 157 characters long, or substring throws StringIndexOutOfBoundsException.
                val text = AnnotatedString.Builder()
                text.append(allowProtectorAndContract.subSequence(0, 150))
                text.append(" ")
                // The underlined run uses contractColor when it is set and black otherwise, so it
                // turns red together with the rest of the text.
                text.withStyle(
                    SpanStyle(
                        textDecoration = TextDecoration.Underline,
                        color = contractColor.value ?: black
                    )
                ) {
                    append(allowProtectorAndContract.substring(151, 157))
                }
                text.append(" ")
                text.append(
                    allowProtectorAndContract.subSequence(
                        157,
                        allowProtectorAndContract.length
                    )
                )
                val annotatedText = text.toAnnotatedString()

                // A remembered interaction source with a null indication makes the whole text
                // tappable without a ripple. The tap opens the contract through onContractClicked
                // and does not toggle the checkbox.
                val interaction = remember { MutableInteractionSource() }

                // This colour applies only to the unstyled runs and falls back to darkGray; the
                // underlined run keeps its own span colour.
                Text(
                    text = annotatedText,
                    color = contractColor.value ?: darkGray,
                    fontFamily = FontFamily(Font(R.font.normal)),
                    fontSize = 12.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(interaction, null) {
                            onContractClicked.invoke()
                        }
                )
                //endregion

            }
            // The reject button below calls continueWithoutPermissionClick whatever the checkbox
            // state; only the accept button checks the tick.
            Spacer(modifier = Modifier.height(24.dp))

            //region Reject button
            NwButton(
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth(),
                enabled = true,
                text = stringResource(R.string.popup_reject_communication),
                onClick = {
                    continueWithoutPermissionClick.invoke()
                }
            )
            //endregion

            Spacer(modifier = Modifier.height(16.dp))

            //region Accept button
            NwButton(
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth(),
                enabled = true,
                text = stringResource(R.string.popup_accept_communication),
                onClick = {
                    if (checked.value) {
                        // When the box is ticked, any leftover tint is cleared before acceptance
                        // is reported.
                        contractColor.value = null
                        allowPermissionClick.invoke()
                    } else {
                        // When the box is unticked, nothing is reported and the red tint marks the
                        // checkbox and the contract text. Example: pressing accept unticked turns
                        // them red; ticking the box clears the tint; pressing accept again runs
                        // allowPermissionClick.
                        contractColor.value = red
                    }
                }
            )
            //endregion

        }
    }
}

/**
 * Renders the sheet with no-op callbacks. The checkbox and the error tint still respond, because
 * that state lives inside the composable.
 */
@Preview(showBackground = false)
@Composable
fun NetworkCommunicationPermissionDialogContentPreview() {
    NetworkCommunicationPermissionDialogContent(
        onContractClicked = {},
        allowPermissionClick = {},
        continueWithoutPermissionClick = {},
        dismissClick = {}
    )
}

//endregion

//region Return Rules

/**
 * The content of the Network Return Rules Dialog.
 *
 * @param title title of the dialog
 * @param content HTML content shown in the web view
 * @param onClickLinkInside -> will be called with the url when the user clicks a link inside [content].
 */
@Composable
fun NwReturnRulesDialogContent(
    title: String,
    content: String,
    onClickLinkInside: (url: String) -> Unit,
    dismissClick: () -> Unit,
) {
    // Read only for the screen height that caps the web view's height below.
    val configuration = LocalConfiguration.current
    // Holds the WebView created by the factory so the update block can load HTML into it.
    var webView: WebView? by remember { mutableStateOf(null) }
    // The update block runs after the factory and again on recomposition, reloading content as
    // text/html in UTF-8. With a null base URL, relative links in content have no origin to
    // resolve against. The view's height is capped at half the screen height; for example, an
    // 800dp screen gives at most 400dp. The view is then clipped to those bounds and made
    // vertically scrollable.
    NWSheetBasicDialog(
        title = title,
        onDismiss = dismissClick,
        content = {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // Each URL the page tries to load is handed to onClickLinkInside as a
                        // string. The WebView itself never navigates away from the supplied HTML.
                        webViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?
                            ): Boolean {
                                request?.url?.let { onClickLinkInside(it.toString()) }
                                // Returning true cancels the load even when the request or its URL
                                // is null, in which case no callback runs at all.
                                return true
                            }
                        }
                    }.also { webView = it }
                },
                update = {
                    webView?.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = (configuration.screenHeightDp * 0.5).dp)
                    .clipToBounds()
                    .verticalScroll(rememberScrollState())
            )
        }
    )
}

/**
 * Wraps the rules content in NwBottomSheetDialog with empty HTML, so only the title and an empty
 * web area render.
 */
@Preview(showBackground = false)
@Composable
fun NwReturnRulesDialogContentPreview() {
    NwBottomSheetDialog(
        onDismiss = {},
        content = {
            NwReturnRulesDialogContent(
                title = "Return Rules",
                content = "",
                onClickLinkInside = {},
                dismissClick = {}
            )
        }
    )
}

//region Mail Popup
@Composable
fun EMailUserAvailableDialogContent(
    dismissClick: () -> Unit,
    loginClick: () -> Unit
) {
    // A single-action sheet: a fixed title, info text and one button that calls loginClick.
    // Dismissal goes through the sheet's onDismiss.
    NWSheetBasicDialog(
        title = stringResource(R.string.record_found),
        onDismiss = { dismissClick.invoke() },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, top = 30.dp, end = 30.dp, bottom = 80.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {

                // region Title
                Text(
                    text = stringResource(R.string.email_available),
                    modifier = Modifier.fillMaxWidth(),
                    color = black,
                    fontFamily = FontFamily(Font(R.font.medium)),
                    fontSize = 18.sp
                )
                Spacer(modifier = Modifier.height(16.dp))
                //endregion

                //region Info Popup
                Text(
                    text = stringResource(R.string.email_available_info),
                    modifier = Modifier.fillMaxWidth(),
                    color = darkGray,
                    fontFamily = FontFamily(Font(R.font.normal)),
                    fontSize = 14.sp,
                    lineHeight = 22.sp
                )
                Spacer(modifier = Modifier.height(40.dp))
                //endregion

                //region Login button
                NwButton(
                    modifier = Modifier
                        .height(50.dp)
                        .fillMaxWidth(),
                    enabled = true,
                    text = stringResource(R.string.login_login),
                    onClick = {
                        loginClick.invoke()
                    })
                //endregion

            }
        }
    )
}

/**
 * Shows two emails as bordered buttons, mdmEmail first and currentEmail second. Each button passes
 * back the exact string it displays, so the caller receives the chosen address rather than a
 * position. Equal or empty strings are shown and returned exactly as given.
 */
@Composable
fun MdmEmailDialogContent(
    currentEmail: String,
    mdmEmail: String,
    dismissClick: () -> Unit,
    currentEmailClick: (String) -> Unit,
    mdmEmailClick: (String) -> Unit
) {
    NWSheetBasicDialog(
        title = stringResource(R.string.record_found),
        onDismiss = { dismissClick.invoke() },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, top = 30.dp, end = 30.dp, bottom = 80.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {

                // region Title
                Text(
                    text = stringResource(R.string.other_email_found),
                    modifier = Modifier.fillMaxWidth(),
                    color = black,
                    fontFamily = FontFamily(Font(R.font.medium)),
                    fontSize = 18.sp
                )
                Spacer(modifier = Modifier.height(16.dp))
                //endregion

                //region Info Popup
                Text(
                    text = stringResource(R.string.other_email_found_info),
                    modifier = Modifier.fillMaxWidth(),
                    color = darkGray,
                    fontFamily = FontFamily(Font(R.font.normal)),
                    fontSize = 14.sp,
                    lineHeight = 22.sp
                )
                Spacer(modifier = Modifier.height(32.dp))
                //endregion

                //region Second Mail Button
                NwButtonWithBorder(
                    modifier = Modifier
                        .height(42.dp)
                        .fillMaxWidth(),
                    enabled = true,
                    text = mdmEmail,
                    onClick = {
                        mdmEmailClick.invoke(mdmEmail)
                    })
                Spacer(modifier = Modifier.height(24.dp))
                //endregion

                //region Current Mail Button
                NwButtonWithBorder(
                    modifier = Modifier
                        .height(42.dp)
                        .fillMaxWidth(),
                    enabled = true,
                    text = currentEmail,
                    onClick = {
                        currentEmailClick.invoke(currentEmail)
                    })
                //endregion

            }
        }
    )
}

/**
 * Preview of the login sheet with no-op callbacks.
 */
@Preview(showBackground = false)
@Composable
fun EMailUserAvailablePreview() {
    EMailUserAvailableDialogContent(
        dismissClick = {},
        loginClick = {}
    )
}

/**
 * Preview with two sample addresses, so both bordered buttons show text.
 */
@Preview(showBackground = false)
@Composable
fun MdmEmailDialogContentPreview() {
    MdmEmailDialogContent(
        currentEmail = "current@mail.example",
        mdmEmail = "mdm@mail.example",
        dismissClick = {},
        currentEmailClick = {},
        mdmEmailClick = {}
    )
}
//endregion

//region Register Popups
@Composable
fun RegisterSuccessDialogContent(
    dismissClick: () -> Unit,
    startShoppingClick: () -> Unit,
    type: RegisterPopupType,
    activationMail: String?,
) {
    // The type decides three things: the letter image above the title for ACTIVATION_MAIL, the
    // body text, and the start-shopping button, which appears only for WELLCOME. activationMail is
    // read only in the ACTIVATION_MAIL branch.
    NWSheetBasicDialog(
        title = stringResource(R.string.membership),
        onDismiss = { dismissClick.invoke() },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, top = 30.dp, end = 30.dp, bottom = 80.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                //region Mail Image if popup type is activation mail
                if (type == RegisterPopupType.ACTIVATION_MAIL) {
                    Image(
                        painter = painterResource(id = R.drawable.letter),
                        contentDescription = "letter"
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
                //endregion

                // region Title
                Text(
                    text = stringResource(R.string.wellcome),
                    modifier = Modifier.fillMaxWidth(),
                    color = black,
                    fontFamily = FontFamily(Font(R.font.medium)),
                    fontSize = 18.sp
                )
                Spacer(modifier = Modifier.height(16.dp))
                //endregion

                //region Info Popup
                val text = AnnotatedString.Builder()
                // Any type other than the two handled here leaves the builder empty, so the body
                // Text draws nothing and no button follows.
                when (type) {
                    RegisterPopupType.WELLCOME -> {
                        text.append(stringResource(R.string.membership_wellcome))
                    }

                    RegisterPopupType.ACTIVATION_MAIL -> {
                        // For ACTIVATION_MAIL, the sentence is built around the address so that
                        // only the address is extra-bold. These sentence parts are inline
                        // literals, not string resources, so they do not change with the app's
                        // language.
                        text.append("Üyeliğinizi tamamlamak için belirtmiş olduğunuz e-posta adresinize")
                        text.append(" ")
                        text.withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.ExtraBold,
                            )
                        ) {
                            // Throws NullPointerException if activationMail is null, so callers
                            // must pass an address whenever they use ACTIVATION_MAIL.
                            append(activationMail!!)
                        }
                        text.append(" ")
                        text.append("bir link gönderdik. Bu linki tıklayarak üyeliğinizi tamamlayabilirsiniz.")
                    }

                    else -> {}
                }
                val annotatedText = text.toAnnotatedString()

                Text(
                    text = annotatedText,
                    modifier = Modifier.fillMaxWidth(),
                    color = darkGray,
                    fontFamily = FontFamily(Font(R.font.normal)),
                    fontSize = 14.sp,
                    lineHeight = 22.sp
                )
                //endregion

                //region Satın Almaya Başla
                if (type == RegisterPopupType.WELLCOME) {
                    // The spacer sits inside the branch, so sheets of other types end right after
                    // the body text.
                    Spacer(modifier = Modifier.height(32.dp))
                    // startShoppingClick is passed straight through; dismissClick is not called,
                    // so closing the sheet is left to the caller.
                    NwButtonWithBorder(
                        modifier = Modifier
                            .height(50.dp)
                            .fillMaxWidth(),
                        enabled = true,
                        text = stringResource(R.string.start_shopping),
                        onClick = startShoppingClick
                    )
                }
                //endregion

            }
        }
    )
}

/**
 * Passes activationMail positionally after the named type argument; Kotlin accepts this because
 * the value sits in its own parameter position.
 */
@Preview(showBackground = false)
@Composable
fun RegisterSuccessDialogContentPreview() {
    RegisterSuccessDialogContent(
        dismissClick = {},
        startShoppingClick = {},
        type = RegisterPopupType.ACTIVATION_MAIL, "test@mail.example"
    )
}

/**
 * The WELLCOME preview passes an address as well, although that branch never reads it.
 */
@Preview(showBackground = false)
@Composable
fun RegisterSuccessDialogContentPreview1() {
    RegisterSuccessDialogContent(
        dismissClick = {},
        startShoppingClick = {},
        type = RegisterPopupType.WELLCOME, "test@mail.example"
    )
}
//endregion
