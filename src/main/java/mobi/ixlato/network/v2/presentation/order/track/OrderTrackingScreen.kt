/*
 * Lets a guest look up an order by email and order number, keeping both inputs, their validation
 * errors and the dialog flags in remembered Compose state. Pressing the button checks the inputs
 * on the spot and, if they pass, asks the view model to send a guest order query OTP. A
 * LaunchedEffect collects the view model's actionFlow and turns Loading, Error and Success into
 * the loading dialog, the error dialog, or a call to viewOrderClick with the typed email, order
 * number and returned token. One generic dialog serves both errors and the order-number format
 * hint, and the login link hands off to loginClick.
 */
package mobi.ixlato.network.v2.presentation.order.track

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.presentation.ui.component.FormFieldInputType
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonType
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwFormField
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray

@Composable
fun OrderTrackingScreen(
    viewModel: OrderTrackingViewModel = hiltViewModel<OrderTrackingViewModel>(),
    onBackClick: () -> Unit,
    viewOrderClick: (String, String, String?) -> Unit,
    loginClick: () -> Unit,
) {
    var trackerEmail by remember {
        mutableStateOf("")
    }
    var orderNo by remember {
        mutableStateOf("")
    }
    // A null error means no error is shown; each field clears its own error as soon as the user
    // types, so old messages never outlive an edit.
    var trackerValidationError by remember { mutableStateOf(null as String?) }
    var orderNoError by remember { mutableStateOf(null as String?) }
    // Kept as the MutableState object itself rather than a delegate, because it is passed whole to
    // NwGenericDialog as its state parameter.
    val dialog = remember { mutableStateOf(false) }
    var dialogMessage by remember { mutableStateOf("") }
    // Null selects the default alert title when the dialog is drawn; any non-null value, even an
    // empty string, is shown as is.
    var dialogTitle by remember { mutableStateOf(null as String?) }
    var showLoadingDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // The Unit key starts the collector once and keeps it for as long as the screen stays in
    // composition, so every later emission from actionFlow passes through this block.
    LaunchedEffect(key1 = Unit) {
        viewModel.actionFlow.collectLatest {
            if (it is OrderTrackingUiState.Error) {
                dialog.value = true
                // The title is reset to null so that an empty title left over from the
                // order-number hint does not carry into an error dialog.
                dialogTitle = null
                dialogMessage = it.message.toString()
                showLoadingDialog = false
            } else if (it == OrderTrackingUiState.Loading) {
                showLoadingDialog = true
            } else if (it is OrderTrackingUiState.Success) {
                // trackerEmail and orderNo are delegated state, so this reads their values at the
                // moment Success arrives, not when the effect was launched.
                viewOrderClick.invoke(
                    trackerEmail,
                    orderNo,
                    it.guestCustomerOrderToken
                )
                showLoadingDialog = false
            } else {
                // Any other state only hides the loading dialog; it opens no dialog and does not
                // navigate.
                showLoadingDialog = false
            }
        }
    }

    if (showLoadingDialog) {
        NwLoadingDialog()
    }
    if (dialog.value) {
        NwGenericDialog(
            title = dialogTitle ?: stringResource(id = R.string.alert_title),
            message = dialogMessage,
            positiveButtonText = stringResource(id = R.string.general_dialog_ok_upper),
            state = dialog
        )
    }
    NwContent(
        title = stringResource(id = R.string.order_tracking),
        startIcon = R.drawable.ic_arrow_left,
        startIconClick = onBackClick
    ) {
        Column(
            modifier =  Modifier
                .fillMaxSize()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 30.dp
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier
                    .height(
                        30.dp
                    )
            )
            Text(
                text = stringResource(id = R.string.order_tracking1),
                modifier = Modifier
                    .fillMaxWidth(),
                color = black,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.medium))
            )
            Spacer(
                modifier = Modifier
                    .height(
                        10.dp
                    )
            )
            Text(
                text = stringResource(id = R.string.order_tracking_info),
                modifier = Modifier
                    .fillMaxWidth(),
                color = mediumDarkGray,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.normal))
            )
            Spacer(
                modifier = Modifier
                    .height(
                        15.dp
                    )
            )
            NwFormField(
                value = trackerEmail,
                hint = stringResource(id = R.string.product_detail_no_stock_email),
                error = trackerValidationError,
                onValueChange = {
                    trackerValidationError = null
                    trackerEmail = it
                },
                inputType = FormFieldInputType.EMAIL,
            )
            // Typing here clears orderNoError the same way the email field clears its own error.
            NwFormField(
                value = orderNo,
                hint = stringResource(id = R.string.order_no),
                error = orderNoError,
                onValueChange = {
                    orderNoError = null
                    orderNo = it
                },
                infoEnabled = true,
                infoClick = {
                    dialog.value = true
                    dialogTitle = ""
                    dialogMessage = context.getString(R.string.order_no_format_sample)
                },
                inputType = FormFieldInputType.EMAIL,
            )
            Spacer(
                modifier = Modifier
                    .height(
                        10.dp
                    )
            )
            NwButton(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .height(50.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.view_your_order),
                nwButtonType = NwButtonType.Secondary,
                onClick = {
                    if (orderNo.isEmpty() || trackerEmail.isEmpty() || !Utils.isEmailValid(trackerEmail)) {
                        // Each failing field gets its own message. For example, an empty order
                        // number with the email "abc" sets orderNoError to the required text and
                        // trackerValidationError to the required text joined directly to the
                        // invalid-email text.
                        if (orderNo.isEmpty()) {
                            orderNoError = context.resources.getString(R.string.required_information)
                        }
                        // An empty email is reported only as required; the format check runs only
                        // when the email is not empty.
                        if (trackerEmail.isEmpty()) {
                            trackerValidationError =
                                context.resources.getString(R.string.required_information)
                        } else if (!Utils.isEmailValid(trackerEmail)) {
                            trackerValidationError =
                                context.resources.getString(R.string.required_information) +
                                        context.resources.getString(R.string.invalid_email)
                        }
                    } else {
                        // Only the email error is cleared here, because the order-number error is
                        // already null once the user has typed a number.
                        trackerValidationError = null
                        // This call returns nothing used here; its outcome arrives later as an
                        // emission on actionFlow, which the LaunchedEffect above handles.
                        viewModel.sendGuestOrderQueryOtp(
                            email = trackerEmail,
                            orderCode = orderNo
                        )
                    }
                }
            )
            Spacer(
                modifier = Modifier
                    .height(
                        40.dp
                    )
            )
            // Only the login words get the bold, underlined span; the leading membership sentence
            // keeps the Text's gray colour.
            val membershipString = buildAnnotatedString {
                append(stringResource(R.string.if_have_membership))
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = black,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(stringResource(R.string.title_login))
                }
            }
            Text(
                modifier = Modifier
                    .clickable {
                        loginClick.invoke()
                    },
                text = membershipString,
                color = mediumDarkGray,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.normal))
            )
        }

    }
}

@Composable
@Preview
fun OrderTrackingScreenPreview() {
    // Passes no view model, so the preview falls back to the default hiltViewModel parameter.
    OrderTrackingScreen(onBackClick = {}, viewOrderClick = { _, _, _ -> }, loginClick = { })
}
