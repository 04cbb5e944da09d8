/*
 * Shows an IMF card screen whose data comes from a Hilt view model. The route calls init once,
 * collects the UI state and the remaining-time flows, and sends back presses and clicks to the
 * view model. It also passes each one-shot action from actionFlow to handleImfCardAction, together
 * with an activity-result launcher whose outcome goes back through validateOtpResult. The screen
 * draws the card face and then picks one lower section from the imfUiType string. "approve" shows
 * the current phone, "update" asks for a new one, and "success" shows the QR code, the countdown
 * and the balance.
 */
package mobi.ixlato.network.v2.presentation.imfcard.cardinfo

import android.app.Activity.RESULT_OK
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.telephony.PhoneNumberUtils
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.utils.removedMask
import mobi.ixlato.network.v1.utils.validation.Validator
import mobi.ixlato.network.v2.presentation.ui.component.FormFieldInputType
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwFormField
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium18Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12SecondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.white
import mobi.ixlato.network.v2.util.QRCodeUtil

/**
 * Stateful entry point that connects ImfCardViewModel to the stateless ImfCardScreen. The caller's
 * onBackClick is never wired to a button directly; it is only handed to handleImfCardAction, so
 * the view model decides when leaving actually happens.
 */
@Composable
fun ImfCardRoute(
    viewModel: ImfCardViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    // Keyed on Unit, so init runs when the route first enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.init()
    }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so values
    // emitted in the background show up on return as the latest value only.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Kept apart from uiState, so the countdown can tick without a new ImfCardUiState.
    val remainingTime by viewModel.remainingTime.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // System back is routed to the same view model method as the toolbar arrow and the error
    // dialog, so all three exits behave alike.
    BackHandler {
        viewModel.preformBackClick()
    }
    // Must be registered during composition, before any action can use it. Any result code other
    // than RESULT_OK, including a cancelled activity, is reported as false.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
           viewModel.validateOtpResult(result.resultCode ==  RESULT_OK)
        }
    // collectLatest cancels the handling of an earlier action if that handling is still suspended
    // when a newer action arrives.
    LaunchedEffect(key1 = Unit) {
        viewModel.actionFlow.collectLatest { action ->
            handleImfCardAction(
                action,
                onBackClick,
                launcher,
                context
            )
        }
    }
    // Passes method references, so the screen never sees the view model itself.
    ImfCardScreen(
        uiState = state,
        onBackClick = viewModel::preformBackClick,
        onStartOtpClick = viewModel::startOtp,
        onRedirectToUpdateClick = viewModel::redirectToUpdate,
        remainingTime = remainingTime
    )
}

/**
 * Renders whatever state it is given. The only local state is scroll position, a coroutine scope
 * and the copy-icon flag.
 */
@Composable
fun ImfCardScreen(
    uiState: ImfCardUiState,
    onBackClick: () -> Unit,
    onRedirectToUpdateClick: () -> Unit,
    onStartOtpClick: (String?) -> Unit,
    remainingTime: Int
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Drawn over the content rather than in place of it, so the loading and error dialogs can both
    // appear at once.
    if (uiState.loading)
        NwLoadingDialog()
    // Both the OK button and the close action go through onBackClick, which in the route is
    // preformBackClick, so dismissing the error also leaves the screen.
    if (uiState.error != null) {
        NwGenericDialog(
            title = stringResource(id = R.string.alert_title),
            message = uiState.error,
            positiveButtonText = stringResource(id = R.string.general_dialog_ok_upper),
            positiveClick = onBackClick,
            closeClick = onBackClick
        )
    }
    NwContent(
        title = stringResource(id = R.string.imf_card_title),
        startIcon = R.drawable.ic_arrow_left,
        startIconClick = onBackClick,
    ) {
        // Padding comes before verticalScroll in the chain, so it stays fixed around the scrolling
        // content instead of scrolling with it.
        Column(
            modifier = Modifier
                .background(color = Color.White)
                .padding(start = 18.dp, end = 4.dp, bottom = 24.dp)
                .verticalScroll(scrollState)
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // The card has a fixed 200dp height. The background fills it with FillBounds, which
            // stretches the drawable without keeping its aspect ratio.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)) {
                Image(
                    modifier = Modifier.matchParentSize(),
                    painter = painterResource(id = R.drawable.imf_card_bg),
                    contentDescription = "imf card background",
                    contentScale = ContentScale.FillBounds
                )
                Column(
                    Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 24.dp, end = 36.dp, top = 24.dp, bottom = 24.dp)
                ) {
                    Row(verticalAlignment = Alignment.Top) {
                        // The logo is chosen at build time from BuildConfig.IS_NETWORK, not from
                        // the UI state.
                        Image(
                            painter = painterResource(id = if (BuildConfig.IS_NETWORK) R.drawable.ic_network_transparent else R.drawable.ic_divarese_transparent),
                            contentDescription = "network logo"
                        )

                        // The weighted spacer takes the free width, pushing the title to the row's
                        // end.
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                        )
                        Text(
                            text = stringResource(id = R.string.imf_card_title),
                            style = textMedium16Black
                        )
                    }

                    // A Spacer with padding(8.dp) has no content, so it measures 16dp each way;
                    // likewise padding(1.dp) below gives 2dp.
                    Spacer(
                        modifier = Modifier.padding(8.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.imf_card_owner),
                        style = textNormal12SecondaryDarkGray
                    )
                    Spacer(
                        modifier = Modifier.padding(1.dp)
                    )
                    Text(text = uiState.imfCardData.cardOwner, style = textMedium14Black)

                    Spacer(
                        modifier = Modifier.padding(8.dp)
                    )
                    Row(verticalAlignment = Alignment.Top) {
                        Text(
                            text = stringResource(id = R.string.card_number),
                            style = textNormal12SecondaryDarkGray
                        )
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                        )
                        Text(
                            text = stringResource(id = R.string.imf_card_cvv),
                            style = textNormal12SecondaryDarkGray
                        )
                    }

                    Spacer(
                        modifier = Modifier.padding(1.dp)
                    )

                    // Remembered across recompositions; it switches the icon between copy and
                    // copied while a copy is in progress.
                    val copied = remember {
                        mutableStateOf(false)
                    }

                    val haptic = LocalHapticFeedback.current

                    Row(verticalAlignment = Alignment.Top) {
                        Text(
                            text = uiState.imfCardData.cardNumber,
                            style = textMedium14Black
                        )
                        // Used with indication = null, so tapping the copy icon shows no ripple.
                        val interactionSource = remember { MutableInteractionSource() }
                        // The copy icon and its leading 8dp gap appear only when isCopyVisible is
                        // true.
                        if (uiState.imfCardData.isCopyVisible) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Image(
                                painter = painterResource(id = if (copied.value) R.drawable.ic_copied else R.drawable.ic_copy),
                                contentDescription = "copy card number image",
                                modifier = Modifier
                                    .size(16.dp)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null,
                                        onClick = {
                                            coroutineScope.launch {
                                                // The steps are: haptic tick, copied icon, clipboard
                                                // write, a 1.5 second wait, then reset. Each tap
                                                // starts its own coroutine in the composition's
                                                // scope. Taps at 0 ms and 1000 ms both set the flag,
                                                // but the first coroutine clears it at 1500 ms, not
                                                // 2500 ms.
                                                haptic.performHapticFeedback(
                                                    HapticFeedbackType.LongPress
                                                )
                                                copied.value = true
                                                val clipboard =
                                                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                                val clip = ClipData.newPlainText(
                                                    "",
                                                    uiState.imfCardData.cardNumber.removedMask()
                                                )
                                                clipboard.setPrimaryClip(clip)
                                                // Cancelled along with rememberCoroutineScope if the
                                                // screen leaves composition, so the reset then never
                                                // runs.
                                                delay(1500)
                                                copied.value = false
                                            }
                                        })
                            )
                        }
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                        )
                        Text(
                            text = uiState.imfCardData.cardCvv,
                            style = textMedium14Black
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.padding(16.dp))
            Box(modifier = Modifier.padding(start = 2.dp, end = 16.dp)) {
                // Any imfUiType other than these three strings leaves the area below the card
                // empty.
                when (uiState.imfUiType) {
                    "approve" -> {
                        // Continue starts OTP with a null phone, which stands for the number
                        // already on file. The edit icon asks the view model to switch to the
                        // update flow.
                        VerifyPhoneContent(
                            data = uiState.imfCardData,
                            onVerifyClick = {
                                onStartOtpClick(null)
                            },
                            onUpdateClick = onRedirectToUpdateClick
                        )
                    }
                    "update" -> {
                        // Only this branch supplies a phone to onStartOtpClick, and that value has
                        // already been validated and stripped by UpdatePhoneContent.
                        UpdatePhoneContent(
                            onUpdateClick = { phone ->
                                onStartOtpClick(phone)
                            },
                            onValueChange = { value ->
                                coroutineScope.launch {
                                    // Called on every edit, whatever the value, to keep the field
                                    // and button in view. maxValue is read when the coroutine
                                    // runs.
                                    scrollState.animateScrollTo(scrollState.maxValue)
                                }
                            }
                        )
                    }
                    "success" -> {
                        // remainingTime comes from its own flow, so only the countdown text
                        // changes as it ticks.
                        SuccessContent(
                            imfCardData = uiState.imfCardData,
                            remainingTime = remainingTime
                        )
                    }

                }
            }
        }
    }
}

/**
 * Shows the masked phone on file with two choices. Continue is always enabled, and the edit icon
 * leads to the update flow.
 */
@Composable
private fun VerifyPhoneContent(
    data: ImfCardUiData,
    onVerifyClick: () -> Unit,
    onUpdateClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = R.string.imf_card_verify_description),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.normal)),
            lineHeight = 20.sp,
        )
        Spacer(modifier = Modifier.padding(24.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            Text(text = data.maskedPhone, style = textMedium16Black)
            Spacer(modifier = Modifier.width(10.dp))
            // Background and size apply to the full 26dp box. Because clickable comes after
            // padding(6.dp), only the inner 14dp area responds to taps.
            Image(
                painter = painterResource(id = R.drawable.v_edit),
                contentDescription = "editImage",
                modifier = Modifier
                    .background(color = white)
                    .size(26.dp)
                    .padding(6.dp)
                    .clickable(onClick = { onUpdateClick() }),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(black)
            )
        }

        Spacer(modifier = Modifier.padding(24.dp))
        NwButton(
            text = stringResource(id = R.string.text_continue),
            enabled = true,
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(),
            onClick = { onVerifyClick() }
        )
    }
}

/**
 * Holds its own phone, error and button state in remember. None of it is hoisted, so it starts
 * empty again whenever this branch re-enters composition.
 */
@Composable
private fun UpdatePhoneContent(
    onUpdateClick: (String) -> Unit,
    onValueChange: (String) -> Unit
) {
    val context = LocalContext.current
    Column(modifier = Modifier.padding(end = 16.dp)) {
        Text(
            text = stringResource(id = R.string.imf_card_update_phone_description),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.normal)),
            lineHeight = 15.sp,
        )
        Spacer(modifier = Modifier.height(8.dp))
        val focusManager = LocalFocusManager.current
        val phoneNumber = remember {
            mutableStateOf("")
        }
        val error = remember {
            mutableStateOf<String?>(null)
        }
        val buttonEnabled = remember {
            mutableStateOf(false)
        }
        NwFormField(
            value = phoneNumber.value,
            onValueChange = {
                // A complete ten-digit number is shown formatted and enables the button
                if (it.removedMask().length == 10) {
                    // Clearing focus once ten digits are entered ends editing of the field.
                    focusManager.clearFocus()
                    // The stored value becomes the formatted form. The next edit is stripped again
                    // by removedMask, so the ten-digit check still counts digits only. Deleting
                    // one digit from a full number gives length 9, which stores bare digits and
                    // disables the button.
                    phoneNumber.value = PhoneNumberUtils.formatNumber(it, "US")
                    buttonEnabled.value = true
                } else {
                    // Fewer or more than ten digits both land here, stored without mask and with
                    // the button disabled.
                    phoneNumber.value = it.removedMask()
                    buttonEnabled.value = false
                }
                onValueChange(it)
            },
            hint = stringResource(id = R.string.address_phone),
            inputType = FormFieldInputType.PHONE,
            prefix = stringResource(id = R.string.phone_number_area_code),
            error = error.value
        )

        // Enabled only while the last edit had exactly ten digits after removedMask.
        NwButton(
            text = stringResource(id = R.string.imf_card_update),
            enabled = buttonEnabled.value,
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(),
            onClick = {
                val phone = phoneNumber.value.removedMask()
                if (!Validator.validatePhone(phone)) {
                    // An invalid ten-digit number shows the message in the field and does not call
                    // onUpdateClick.
                    error.value =
                        context.getString(R.string.phone_check_message)
                } else {
                    // The stripped digits are passed on, not the formatted text shown in the
                    // field.
                    onUpdateClick(phoneNumber.value.removedMask())
                }
            }
        )
    }
}

/**
 * Lays out the result of a completed flow, top to bottom: QR text, QR image, countdown and
 * balance.
 */
@Composable
fun SuccessContent(
    imfCardData: ImfCardUiData,
    remainingTime: Int
) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // A null qrCode shows as empty text, keeping the layout in place.
        Text(text = imfCardData.qrCode ?: "", style = textMedium18Black)

        Spacer(modifier = Modifier.padding(8.dp))
        if (!imfCardData.qrCode.isNullOrEmpty()) {
            // No image is drawn when encodeAsBitmap returns null, but the spacer after it is still
            // added.
            QRCodeUtil.encodeAsBitmap(imfCardData.qrCode ?: "")?.let { bitmap ->
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = "qrcode",
                    modifier = Modifier
                        .size(122.dp),
                )
            }
            Spacer(modifier = Modifier.padding(8.dp))
        }

        // The countdown row is hidden only at exactly 0; any other value, negative included, is
        // shown.
        if (remainingTime != 0) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Image(
                    painter = painterResource(R.drawable.ic_mp_clock),
                    contentDescription = "remaining time image",
                    modifier = Modifier.size(14.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = buildAnnotatedString {
                        // A remainingTime of 45 is rendered as "45 sn.".
                        append(remainingTime.toString())
                        append(" sn.")
                    },
                    color = black,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
            }
            Spacer(modifier = Modifier.padding(20.dp))
        }
        Text(
            text = stringResource(id = R.string.your_current_balance),
            color = black,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.medium))
        )
        Spacer(modifier = Modifier.padding(4.dp))
        // A null amount shows as empty text under the balance label.
        Text(
            text = imfCardData.amount ?: "",
            color = black,
            fontSize = 28.sp,
            fontFamily = FontFamily(Font(R.font.medium))
        )
    }
}
