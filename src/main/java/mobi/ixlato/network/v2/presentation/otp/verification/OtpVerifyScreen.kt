/*
 * Builds the OTP verification screen in Jetpack Compose for two view-model generations.
 * OtpVerifyRouteV2 and OtpVerifyRoute each turn their view model's action flow into navigation
 * callbacks. Each also collects header, OTP, account and countdown state and passes it, with
 * lambdas bound to the view model, into the shared stateless OtpVerifyScreen. OtpVerifyScreen
 * shows the message dialogs and the loading dialog over the page scaffold and hands the body to
 * OtpContent. OtpContent keeps the typed code as local state, clears it whenever OTP entry is
 * disabled, and passes it to verification only when it is exactly six characters long.
 */
package mobi.ixlato.network.v2.presentation.otp.verification

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v2.data.model.response.register.RegisterCompleteResponseModel
import mobi.ixlato.network.v2.presentation.otp.data.state.HeaderUiState
import mobi.ixlato.network.v2.presentation.otp.data.state.OtpUiState
import mobi.ixlato.network.v2.presentation.otp.v1.OtpResultAction
import mobi.ixlato.network.v2.presentation.otp.v1.OtpViewModel
import mobi.ixlato.network.v2.presentation.otp.v2.OtpResultActionV2
import mobi.ixlato.network.v2.presentation.otp.v2.OtpViewModelV2
import mobi.ixlato.network.v2.presentation.otp.verification.component.OtpStatusBar
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.CodeInputField
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.gray
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.white
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.v2.presentation.otp.data.util.OtpAccountType

/**
 * Route for OtpViewModelV2. Navigation happens only through the callbacks, chosen by the action
 * type the view model emits. Everything shown on screen comes from the view model's state flows
 * plus the loading value. The close icon calls cancelVerify directly, while a Cancel action from
 * the view model reaches the same callback through the flow.
 */
@Composable
internal fun OtpVerifyRouteV2(
    viewModel: OtpViewModelV2,
    editClick: () -> Unit,
    cancelVerify: () -> Unit,
    verifySuccess: (account : String)-> Unit,
    skipVerify: () -> Unit,
    updateUserInformationSuccess: () -> Unit,
    loginFail: (errorMessage:String?)-> Unit,
    registerCompleteFail: () -> Unit,
    loginSuccess:(data: RegisterCompleteResponseModel) -> Unit){

    // Keyed on Unit, so collection starts once when the route enters composition and is not
    // restarted on recomposition. Leaving composition cancels the coroutine, so actions emitted
    // while the route is not composed are not handled here.
    LaunchedEffect(Unit) {
        // collectLatest would cancel a handler that is still running when a newer action arrives.
        // Every branch here is a plain synchronous invoke, so each action is handled in turn.
        // Action types not matched below fall into the else branch and are ignored.
        viewModel.actionFlow.collectLatest{ action ->
            when (action) {
                // Cancel and SkipStep carry no data and map one-to-one to their callbacks. Success
                // passes along only its otpType string as the account argument.
                OtpResultActionV2.Cancel -> cancelVerify.invoke()
                OtpResultActionV2.SkipStep -> skipVerify.invoke()
                is OtpResultActionV2.Success -> verifySuccess.invoke(action.otpType)
                is OtpResultActionV2.LoginFail -> loginFail.invoke(action.email)
                is OtpResultActionV2.LoginSuccess -> loginSuccess.invoke(action.completeResponse)
                // Both save actions lead to the same callback, so the caller cannot tell from this
                // route whether the phone number or the email was updated.
                OtpResultActionV2.UpdateCellPhoneSave, OtpResultActionV2.UpdateEmailSave -> updateUserInformationSuccess.invoke()
                else -> Unit
            }
        }
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and gives
    // the latest value again on resume. Each delegated value triggers recomposition when its flow
    // emits.
    val headerUiState by viewModel.headerState.collectAsStateWithLifecycle()
    val otpUiState by viewModel.otpState.collectAsStateWithLifecycle()
    val accountToVerify by viewModel.accountToVerify.collectAsStateWithLifecycle()
    val remainingTime by viewModel.remainingTime.collectAsStateWithLifecycle()
    // loading is read straight from the view model property rather than collected like the four
    // values above.
    val loading = viewModel.loading

    // In registerCompleteFailAction the view model is dismissed before the caller's callback runs.
    // The dismiss, resend, skip and verify lambdas forward straight to the view model, and
    // editClick and cancelVerify go straight to the caller.
    OtpVerifyScreen(
        headerState = headerUiState,
        otpState = otpUiState,
        account = accountToVerify,
        remainingTime = remainingTime,
        loading = loading,
        registerCompleteFailAction = {
            viewModel.onDismiss()
            registerCompleteFail.invoke()
        },
        onDismiss = { viewModel.onDismiss() },
        performVerify = { viewModel.performVerify(it) },
        resendOtp = { viewModel.resendOtp() },
        skipCurrentUserPhoneOtp = { viewModel.skipOtp() },
        editClick = editClick,
        cancelVerify = cancelVerify,
    )
}

/**
 * Route for the older OtpViewModel. Unlike the V2 route, its success callback also receives the
 * action's giftResult, loginResponse and token. It has no mapping for update-save actions, so any
 * such action type would fall into the else branch.
 */
@Composable
internal fun OtpVerifyRoute(
    viewModel: OtpViewModel,
    editClick: () -> Unit,
    cancelVerify: () -> Unit,
    verifySuccess: (account : String, verifyOTP :GiftCartVerifyOTPResponseModel?, user: User?, otpRequestId: String?)-> Unit,
    skipVerify: () -> Unit,
    loginFail: (errorMessage:String)-> Unit,
    registerCompleteFail: () -> Unit,
    loginSuccess:(data: RegisterCompleteResponseModel) -> Unit,
){

    // Same single collection as the V2 route: started once per composition entry and cancelled
    // when the route leaves, with unmatched actions ignored.
    LaunchedEffect(Unit) {
        viewModel.actionFlow.collectLatest{ action ->
            when (action) {
                is OtpResultAction.Success -> verifySuccess.invoke(action.otpType, action.giftResult, action.loginResponse, action.token)
                // Cancel and SkipStep are matched as singletons, while Success, LoginFail and
                // LoginSuccess are matched by type to read their payloads.
                OtpResultAction.Cancel -> cancelVerify.invoke()
                OtpResultAction.SkipStep -> skipVerify.invoke()
                is OtpResultAction.LoginFail -> loginFail.invoke(action.email)
                is OtpResultAction.LoginSuccess -> loginSuccess.invoke(action.completeResponse)
                else -> Unit
            }
        }
    }

    // State is collected in the same lifecycle-aware way as the V2 route, so both routes feed
    // OtpVerifyScreen identical kinds of values.
    val headerUiState by viewModel.headerState.collectAsStateWithLifecycle()
    val otpUiState by viewModel.otpState.collectAsStateWithLifecycle()
    val accountToVerify by viewModel.accountToVerify.collectAsStateWithLifecycle()
    val remainingTime by viewModel.remainingTime.collectAsStateWithLifecycle()
    val loading = viewModel.loading

    // Wiring is the same as in the V2 route, so any change to the screen's parameters must be made
    // in both call sites.
    OtpVerifyScreen(
        headerState = headerUiState,
        otpState = otpUiState,
        account = accountToVerify,
        remainingTime = remainingTime,
        loading = loading,
        registerCompleteFailAction = {
            viewModel.onDismiss()
            registerCompleteFail.invoke()
        },
        onDismiss = { viewModel.onDismiss() },
        performVerify = { viewModel.performVerify(it) },
        resendOtp = { viewModel.resendOtp() },
        skipCurrentUserPhoneOtp = { viewModel.skipOtp() },
        editClick = editClick,
        cancelVerify = cancelVerify,
    )
}

/**
 * Stateless screen: it renders only what it is given and reports user actions through the lambdas.
 * registerCompleteFailAction is nullable with an empty default. A null value makes the
 * register-failure OK button call nothing.
 */
@Composable
internal fun OtpVerifyScreen(
    headerState: HeaderUiState,
    otpState: OtpUiState,
    account: String,
    remainingTime: Int,
    loading: Boolean,
    registerCompleteFailAction:(() -> Unit)? = {},
    onDismiss: () -> Unit,
    performVerify: (code: String) -> Unit,
    resendOtp: () -> Unit,
    skipCurrentUserPhoneOtp: () -> Unit,
    editClick: () -> Unit,
    cancelVerify: () -> Unit,
) {

    // The register-failure dialog is composed for as long as registerFailMessage is non-null and
    // non-empty. It goes away only when the state passed in changes. OK goes through
    // registerCompleteFailAction, which in both routes dismisses in the view model and then
    // notifies the caller.
    if(otpState.registerFailMessage.isNullOrEmpty().not()){
        NwGenericDialog(title = stringResource(R.string.alert_title),
            message = otpState.registerFailMessage,
            positiveButtonText = stringResource(R.string.general_dialog_ok_upper),
            positiveClick = { registerCompleteFailAction?.invoke() })
    }
    
    // Checked separately from the register-failure message, so when both messages are set both
    // dialogs are composed at once. OK here calls only onDismiss and does not navigate.
    if(otpState.genericMessage.isNullOrEmpty().not()){
        NwGenericDialog(title = stringResource(R.string.alert_title),
            message = otpState.genericMessage,
            positiveButtonText = stringResource(R.string.general_dialog_ok_upper),
            positiveClick = onDismiss)
    }
    
    // The page title comes from headerState.pageTitle as a string resource id. The close icon
    // calls cancelVerify directly, without going through the view model.
    NwContent(
        title = stringResource(headerState.pageTitle),
        startIcon = R.drawable.ic_close_new,
        startIconClick = cancelVerify
    ) {
        // The loading dialog is composed alongside the content, not instead of it, so OtpContent
        // and its typed code stay in composition while loading.
        if(loading)
            NwLoadingDialog()

        OtpContent(
            accountText = account,
            remainingTime = remainingTime,
            headerState = headerState,
            otpState = otpState,
            editClick = editClick,
            verifyClick = { performVerify(it) },
            resendClick = { resendOtp() },
            skipOtpClick = { skipCurrentUserPhoneOtp() }
        )
    }
}

/**
 * Page body. Header images, status bar and spacing depend on the flags and optional fields in
 * headerState. Input enablement, error text and resend visibility come from otpState. The only
 * state kept here is the typed code, the scroll position and a coroutine scope for scroll
 * animation.
 */
@Composable
fun OtpContent(
    accountText:String,
    remainingTime:Int,
    headerState: HeaderUiState,
    otpState: OtpUiState,
    editClick: () -> Unit,
    verifyClick: (String) -> Unit,
    resendClick: () -> Unit,
    skipOtpClick: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Held with remember, not rememberSaveable, so the code survives recomposition but is lost if
    // the composable leaves composition or the activity is recreated.
    var smsCode by remember { mutableStateOf("") }
    val showOtpContent = otpState.enabled
    val isError = otpState.errorEnabled
    val isResendEnabled = otpState.resendEnabled
    val errorMessage = otpState.errorMessage
    val keyboardController = LocalSoftwareKeyboardController.current

    // Runs on every composition while OTP entry is disabled. Clearing smsCode also turns off the
    // Continue button, because it needs exactly six characters. Once entry is enabled again, the
    // field starts empty.
    if (showOtpContent.not()) {
        keyboardController?.hide()
        smsCode = ""
    }


    // The full-width header image, if any, sits above the scrolling area, so it does not scroll
    // with the form.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /*FullWidth Page Header Image*/
        headerState.fullWidthImage?.let { fullWidthImage ->
            Image(
                painter = painterResource(id = fullWidthImage),
                contentDescription = "otpImage",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
        }

        // Only this inner column scrolls. Its top padding and the 20 dp side padding apply to the
        // form and the button block, not to the full-width image above.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
                .verticalScroll(scrollState)
                .padding(start = 20.dp, top = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 30.dp)
            ) {
                // ConstraintLayout centres the header block and the account text on their own. The
                // edit icon is then pinned to the text's end, so showing it does not move the text
                // off centre.
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    val (headerRef, accountRef, editRef) = createRefs()

                    Column(
                        modifier = Modifier.constrainAs(headerRef) {
                            top.linkTo(parent.top)
                            // Centring the header column against the parent keeps the optional
                            // image, status bar and dividers centred whatever their width.
                            centerHorizontallyTo(parent)
                        },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        /*Page Header Image */
                        headerState.image?.let { image ->
                            Image(
                                painter = painterResource(id = image),
                                contentDescription = "otpImage"
                            )
                            // The 15 dp gap is added only when a header image exists, so without
                            // an image no empty space is left.
                            Spacer(modifier = Modifier.height(15.dp))
                        }

                        /*OTP Bar*/
                        headerState.otpBar?.let { otpBarState ->
                            Spacer(modifier = Modifier.height(16.dp))
                            // The status bar and its surrounding spacers and divider appear only
                            // when headerState.otpBar is non-null.
                            OtpStatusBar(
                                modifier = Modifier.fillMaxWidth(),
                                otpBar = otpBarState
                            )

                            Spacer(modifier = Modifier.height(16.dp))
                            NwDivider()
                            Spacer(modifier = Modifier.height(24.dp))
                        }

                        /*Space*/
                        if(headerState.hasHeaderSpace) {
                            // hasHeaderSpace adds a divider and a 40 dp gap. This can stack with
                            // the status bar's own divider when both are present.
                            NwDivider()
                            Spacer(modifier = Modifier.height(40.dp))
                        }
                    }

                    // Falls back to the raw account text when it can't be formatted as a phone number
                    val formattedAccount = try {
                        // The region is fixed to US, so formatting follows that region's rules
                        // whatever the device locale is. The elvis covers a null result, and the
                        // catch covers a thrown one.
                        PhoneNumberUtils.formatNumber(accountText, "US") ?: accountText
                    } catch (e: Exception) {
                        accountText
                    }

                    Text(
                        text = formattedAccount,
                        modifier = Modifier
                            .constrainAs(accountRef) {
                                // Constrained below the header block, with 12 dp of padding above
                                // and below, which also sets the vertical space the edit icon
                                // centres on.
                                top.linkTo(headerRef.bottom)
                                centerHorizontallyTo(parent)
                            }
                            .padding(top = 12.dp, bottom = 12.dp),
                        color = black,
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(R.font.medium)),
                        letterSpacing = 0.05.sp
                    )

                    // The edit icon is composed only when isEditAble is true. Its top and bottom
                    // are linked to the account text, which centres it vertically beside the text.
                    if (headerState.isEditAble) {
                        Image(
                            painter = painterResource(id = R.drawable.address_edit),
                            contentDescription = "editImage",
                            modifier = Modifier
                                .background(white)
                                .border(BorderStroke(1.dp, gray))
                                .size(26.dp, 26.dp)
                                .padding(6.dp)
                                .constrainAs(editRef) {
                                    start.linkTo(accountRef.end)
                                    top.linkTo(accountRef.top)
                                    bottom.linkTo(accountRef.bottom)
                                }
                                .clickable {
                                    // The keyboard is hidden before editClick runs, so it is
                                    // already closed when the caller reacts to the edit.
                                    keyboardController?.hide()
                                    editClick.invoke()
                                },
                            contentScale = ContentScale.Fit
                        )
                    }
                }

                Spacer(modifier = Modifier.height(3.dp))

                // headerInfo is a string resource id. Centred text with 15 dp inner padding lets
                // long explanations wrap inside the form margins.
                Text(
                    text = stringResource(headerState.headerInfo),
                    modifier = Modifier.padding(start = 15.dp, end = 15.dp),
                    color = mediumDarkGray,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )

                Spacer(modifier = Modifier.height(20.dp))

                // IntrinsicSize.Min sizes this column to the largest minimum intrinsic width among
                // its children, so a long error message wraps within that width instead of
                // widening the column.
                Column(
                    modifier = Modifier
                        .width(IntrinsicSize.Min)
                        .align(Alignment.CenterHorizontally)
                ) {
                    // Both enabled and autoFocusEnabled follow otpState.enabled, so the field can
                    // take focus and input only while OTP entry is active.
                    CodeInputField(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = smsCode,
                        enabled = showOtpContent,
                        errorEnabled = isError,
                        autoFocusEnabled = showOtpContent,
                        onFocusChanged = { focused ->
                            // Scroll the input into view when it gains focus
                            if (focused) {
                                // animateScrollTo is a suspend function and the focus callback is
                                // not, so it runs in the scope remembered above. Scrolling to
                                // maxValue goes to the end of the content, which also brings the
                                // Continue button into view.
                                coroutineScope.launch {
                                    scrollState.animateScrollTo(scrollState.maxValue)
                                }
                            }
                        },
                        onTextChange = { code, _ ->
                            smsCode = code
                        }
                    )

                    // The error text depends only on errorMessage being non-null. It is
                    // independent of the errorEnabled flag passed to the field.
                    errorMessage?.let { message ->
                        Text(
                            text = message,
                            modifier = Modifier.padding(top = 8.dp),
                            color = red,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Start
                        )
                    }

                    // The countdown row appears only while entry is enabled. It disappears
                    // together with the field's input whenever otpState.enabled is false.
                    if (showOtpContent) {
                        Spacer(modifier = Modifier.height(10.dp))
                        Row(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_mp_clock),
                                contentDescription = "otpImage",
                                modifier = Modifier.size(14.dp, 14.dp)
                            )
                            Spacer(modifier = Modifier.width(3.dp))
                            Text(
                                text = buildAnnotatedString {
                                    // remainingTime is shown as a raw number with a fixed suffix,
                                    // for example 45 becomes "45 sn.". No minute formatting is
                                    // applied.
                                    append(remainingTime.toString())
                                    append(" sn.")
                                },
                                color = black,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                lineHeight = 22.sp
                            )
                        }
                    }

                    // This 6 dp gap is always present, whether or not the countdown or resend rows
                    // are shown.
                    Spacer(modifier = Modifier.height(6.dp))

                    // The resend row depends only on resendEnabled, so it can appear while the
                    // input is disabled, for example after the code has expired.
                    if (isResendEnabled) {
                        Row(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val annotatedString = buildAnnotatedString {
                                // Only OtpAccountType.Phone selects the SMS wording. Every other
                                // account type gets the email wording.
                                append(
                                    stringResource(
                                        if (headerState.accountType == OtpAccountType.Phone) R.string.sms_error else R.string.email_error
                                    )
                                )
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                        textDecoration = TextDecoration.Underline
                                    )
                                ) {
                                    // Only the suffix is bold and underlined, but the clickable
                                    // modifier sits on the whole Text, so tapping anywhere in the
                                    // sentence resends.
                                    append(stringResource(R.string.sms_error_suffix_small))
                                }
                            }

                            Text(
                                text = annotatedString,
                                modifier = Modifier.clickable { resendClick() },
                                color = black,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                lineHeight = 22.sp
                            )
                        }
                    }
                }
            }

            Column(modifier = Modifier.fillMaxWidth()) {
                // Continue is enabled only at exactly six characters. For example, five characters
                // keep it disabled. Tapping it sends the current smsCode to verifyClick, which
                // leads to the view model's performVerify.
                NwButton(
                    text = stringResource(R.string.text_continue),
                    enabled = smsCode.length == 6,
                    onClick = { verifyClick(smsCode) },
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .height(50.dp)
                        .fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(15.dp))

                // The skip link is composed only when headerState.skipEnabled is true. Tapping it
                // calls the view model's skipOtp through skipCurrentUserPhoneOtp.
                if (headerState.skipEnabled) {
                    Text(
                        text = stringResource(R.string.skip_step),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = 15.dp)
                            .clickable { skipOtpClick() },
                        color = black,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.medium)),
                        textDecoration = TextDecoration.Underline,
                        lineHeight = 22.sp
                    )
                }
            }
        }
    }
}

/**
 * The preview renders only the scaffold with a fixed title and an empty body. It does not include
 * OtpContent or any OTP state.
 */
@Preview
@Composable
fun OtpVerifyScreenPreView() {
   NwContent(
       title = stringResource(R.string.title_sms_verify),
       startIcon = R.drawable.ic_close_new,
       startIconClick = {}
   ) {
   }
}
