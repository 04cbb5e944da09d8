/*
 * Collects a card number, a three-digit security code and a phone number, checks them when the
 * button is pressed, and hands them on to a phone OTP flow. ImfCardInfoEntryScreen keeps all field
 * text and error messages in local Compose state and calls onFormsFilled only when every check
 * passes. ImfCardInfoEntryRoute turns that callback into an Intent for OtpActivity and launches it
 * for a result. Only a RESULT_OK reply reaches onOtpCompleted; any other result leaves the user on
 * this screen.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry.cardinfo

import android.app.Activity
import android.content.Intent
import android.telephony.PhoneNumberUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.utils.removedMask
import mobi.ixlato.network.v1.utils.validation.Validator
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity
import mobi.ixlato.network.v2.presentation.ui.component.FormFieldInputType
import mobi.ixlato.network.v2.presentation.ui.component.NWScrollBehavior
import mobi.ixlato.network.v2.presentation.ui.component.NWStickyTopBarContent
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwFormField
import mobi.ixlato.network.v2.presentation.ui.component.NwTopAppBar
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray

@Composable
fun ImfCardInfoEntryRoute(
    onClosePageClick: () -> Unit,
    onOtpCompleted: () -> Unit
){
    // OtpActivity
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // Only success advances; a cancelled or failed OTP falls to the empty branch, so the
            // form stays filled and can be submitted again.
            Activity.RESULT_OK -> {
                onOtpCompleted()
            }
            else -> {

            }
        }
    }
    // Read during composition because CompositionLocals are not available inside the onFormsFilled
    // lambda, which runs later on a click.
    val context = LocalContext.current

    ImfCardInfoEntryScreen(
        onClosePageClick = onClosePageClick,
        onFormsFilled = { cardNumber,cvv ,phone ->
            val intent = Intent(context, OtpActivity::class.java).apply {
                // The values travel under these literal keys, so renaming one changes what the
                // launched activity is handed.
                putExtra("otpVerificationType", "ImfCardBalanceEntry")
                putExtra("cardNumber", cardNumber)
                putExtra("cvv", cvv)
                putExtra("phone", phone)
                // The phone passed here is already the removedMask() form produced by the screen,
                // without the "+90" prefix shown in the field.
                putExtra("otpType","PhoneOtp")
            }
            launcher.launch(intent)
        }
    )
}

@Composable
fun ImfCardInfoEntryScreen(
    onClosePageClick: () -> Unit,
    onFormsFilled: (cardNumber : String, cvv : String, phone : String) -> Unit
){
    // animateScrollTo is a suspend function, so field callbacks need a scope tied to this
    // composition to launch it.
    val coroutineScope = rememberCoroutineScope()
    // Shared by the Column's verticalScroll and the CVV and phone callbacks, which move this same
    // state.
    val scrollState = rememberScrollState()

    NWStickyTopBarContent(
        behavior = NWScrollBehavior.PINNED,
        headerContentHeight = 51.dp,
        topBar = {
            NwTopAppBar(
                title = stringResource(R.string.imf_card_title),
                startIcon = null,
                endIcon = R.drawable.ic_close_new,
                startIconClick = {},
                endIconClick = {
                    onClosePageClick()
                },
                height = 50.dp
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp)
                .verticalScroll(
                    scrollState
                )
        ){
            // Captured here so onClick, which is not composable, can still look up error strings
            // with getString.
            val context = LocalContext.current

            val focusManager = LocalFocusManager.current

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.imf_card_entry_info),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontFamily = FontFamily(Font(R.font.regular)),
                color = darkGray
            )

            Spacer(modifier = Modifier.height(24.dp))

            // remember keeps these values across recompositions only, not across a configuration
            // change such as rotation.
            var cardNumberText by remember {
                mutableStateOf("")
            }

            var cardNumberErrorText by remember {
                mutableStateOf<String?>(null)
            }

            var cvvText by remember {
                mutableStateOf("")
            }

            var cvvErrorText by remember {
                mutableStateOf<String?>(null)
            }

            var phoneText by remember {
                mutableStateOf("")
            }

            var phoneErrorText by remember {
                mutableStateOf<String?>(null)
            }

            NwFormField(
                value = cardNumberText,
                hint = stringResource(R.string.imf_card_number) + "*",
                onValueChange = {
                    if (it.length <= 16){
                        // An edit that would exceed 16 characters is dropped whole rather than
                        // truncated, so pasting 17 digits keeps the old text; the error is cleared
                        // either way.
                        cardNumberText = it
                    }
                    cardNumberErrorText = null
                },
                inputType = FormFieldInputType.CARD_NUMBER,
                error = cardNumberErrorText
            )

            NwFormField(
                value = cvvText,
                hint = stringResource(R.string.security_code),
                onValueChange = {
                    if (it.length <= 3){
                        // Same rule as the card number, capped at 3 characters.
                        cvvText = it
                    }
                    coroutineScope.launch {
                        // Scrolls to 300 pixels short of the bottom while the code is typed.
                        scrollState.animateScrollTo(scrollState.maxValue - 300)
                    }
                    cvvErrorText = null
                },
                inputType = FormFieldInputType.CVV,
                error = cvvErrorText
            )

            NwFormField(
                value = phoneText,
                hint = stringResource(R.string.address_phone),
                prefix = "+90",
                onValueChange = {
                    phoneText = if (it.removedMask().length == 10) {
                        // Ten characters after removedMask() counts as a complete number, so the
                        // keyboard is dismissed at that point.
                        focusManager.clearFocus()
                        // Formats the raw input it, not the removedMask() copy, using US grouping
                        // rules; shorter input is stored without a mask.
                        PhoneNumberUtils.formatNumber(
                            it,
                            "US"
                        )
                    } else {
                        it.removedMask()
                    }
                    phoneErrorText = null
                    coroutineScope.launch {
                        // Keeps the field and the button below it in view as the number grows.
                        scrollState.animateScrollTo(scrollState.maxValue)
                    }
                },
                inputType = FormFieldInputType.PHONE,
                error = phoneErrorText
            )

            Spacer(modifier = Modifier.height(24.dp))

            NwButton(
                modifier = Modifier
                    .height(46.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.check_balance),
                enabled = true,
                fontSize = 14.sp,
                onClick = {
                    val cleartedPhone = phoneText.removedMask()

                    if (cardNumberText.length < 16){
                        // Each check sets its own error, so every invalid field is marked in a
                        // single press rather than only the first.
                        cardNumberErrorText = context.getString(R.string.invalid_text_format)
                    }
                    if (cvvText.length < 3){
                        cvvErrorText = context.getString(R.string.invalid_text_format)
                    }
                    if (!Validator.validatePhone(cleartedPhone)){
                        phoneErrorText = context.getString(R.string.invalid_text_format)
                    }

                    if (cardNumberText.length == 16 && Validator.validatePhone(cleartedPhone) && cvvText.length == 3){
                        // The cleaned phone is sent rather than phoneText, so any formatting added
                        // at ten characters never leaves this screen.
                        onFormsFilled(cardNumberText, cvvText, cleartedPhone)
                    }
                }
            )

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
