/*
 * Shows the screen reached after a checkout finishes, for the order whose id the caller passes in.
 * CheckoutCompletedRoute starts the view model once, collects its one-off actions into local
 * loading and error state or into three activity-result launchers, and collects the summary and
 * verification state flows. These values and click callbacks go down to the stateless
 * CheckoutCompletedScreen, which draws an optional loading dialog over a scrollable content
 * column. Clicks go back to the view model, which answers with actions that launch other
 * activities. Their results either go back into the view model or, for a successful registration,
 * up to the caller.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.Response.AdditionalInstallment
import mobi.ixlato.network.v2.data.model.response.common.PriceModel
import mobi.ixlato.network.v2.presentation.checkout.complete.component.GarantiInstalmentBox
import mobi.ixlato.network.v2.presentation.checkout.complete.component.OrderAddressBox
import mobi.ixlato.network.v2.presentation.checkout.complete.component.OrderItemsBox
import mobi.ixlato.network.v2.presentation.checkout.complete.data.AddressUiData
import mobi.ixlato.network.v2.presentation.checkout.complete.data.OrderSuccessSummaryUiData
import mobi.ixlato.network.v2.presentation.checkout.complete.data.OrderSuccessVerificationUiData
import mobi.ixlato.network.v2.presentation.checkout.complete.data.PriceInfoUiData
import mobi.ixlato.network.v2.presentation.contactverification.ContactInfoView
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.receivecampaign.component.ReceiveCampaignMessageBox
import mobi.ixlato.network.v2.presentation.register.component.QuickMemberShipView
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.component.view.SummaryBox
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.lightGray
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Connects CheckoutCompletedViewModel to the screen and hands navigation outward through the
 * callback parameters. Closing, viewing orders and opening an instalment link go straight to the
 * caller. Membership, OTP and campaign clicks go to the view model first, and come back through
 * actionFlow as intents to launch.
 */
@Composable
fun CheckoutCompletedRoute(
    orderId: Int,
    onCloseClick: () -> Unit,
    viewModel: CheckoutCompletedViewModel = hiltViewModel(),
    backToMainPageAfterRegisterSuccess: (popUpMessageType: String, activationMail: String) -> Unit,
    onViewMyOrdersClick: () -> Unit,
    onAdditionalOInstalmentClick: (url: String) -> Unit
) {
    // Keyed on Unit, so init runs once when this composable enters the composition and not on
    // recomposition. If a different orderId arrives later while the route stays composed, init is
    // not called again.
    LaunchedEffect(key1 = Unit) {
        viewModel.init(orderId)
    }
    val context: Context = LocalContext.current

    // Starts as true so the loading dialog shows from the first frame, until a Loading action from
    // the view model sets another value.
    val loadingState = remember { mutableStateOf(true) }
    // Flag and text for the error dialog. Both are set together by the Error action below, and the
    // dialog is drawn only while the flag is true.
    val errorDialogState = remember { mutableStateOf(false) }
    val messageState = remember { mutableStateOf("") }

    // Only RESULT_OK asks the view model to fetch the campaign message data again. A cancelled
    // screen leaves the current state unchanged.
    val receiveCampaignLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getReceiveCampaignMessages()
        }
    }

    // Leaves the screen only when the result is RESULT_OK and both extras are present. If either
    // string is missing, nothing happens and the user stays on this screen.
    val loginRegisterLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val popupMessageType: String? = data?.getStringExtra("registerPopupType")
            val activationMail: String? = data?.getStringExtra("registerActivationMail")
            if (popupMessageType != null && activationMail != null) {
                backToMainPageAfterRegisterSuccess(
                    popupMessageType,
                    activationMail
                )
            }
        }
    }

    // Unlike the other two launchers, this one reports every result to the view model: RESULT_OK
    // gives true, and any other code, including a cancel, gives false.
    val otpLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.validateOtpResult(result.resultCode == Activity.RESULT_OK)
    }

    // Reacts to one-off actions emitted by the view model
    LaunchedEffect(key1 = Unit) {
        // collectLatest cancels the handling of an earlier action when a newer one arrives. The
        // branches here do not suspend, so each action is in practice handled fully before the
        // next. The context used to build intents is the one captured in the first composition.
        viewModel.actionFlow.collectLatest { action ->
            when (action) {
                is OrderSuccessUiAction.Loading -> loadingState.value = action.isLoading
                is OrderSuccessUiAction.Error -> {
                    // A null message still opens the dialog, with an empty body.
                    messageState.value = action.message ?: ""
                    errorDialogState.value = true
                }
                is OrderSuccessUiAction.ShowReceiveCampaignScreen ->
                    receiveCampaignLauncher.launch(action.createIntent(context))
                is OrderSuccessUiAction.ShowQuickMemberShipScreen ->
                    loginRegisterLauncher.launch(action.createIntent(context))
                is OrderSuccessUiAction.ShowOtpVerificationScreen ->
                    otpLauncher.launch(action.createIntent(context))
                else -> Unit
            }
        }
    }

    // These flows are collected only while the lifecycle is at least STARTED, and after a pause
    // the latest value is shown again.
    val summaryState = viewModel.summaryUiState.collectAsStateWithLifecycle()
    val verificationState = viewModel.verificationUiState.collectAsStateWithLifecycle()

    // Both the positive button and the close action call onCloseClick, so dismissing an error
    // leaves this screen instead of going back to it.
    if (errorDialogState.value) {
        NwGenericDialog(
            title = stringResource(id = R.string.alert_title),
            message = messageState.value,
            positiveButtonText = stringResource(
                id = R.string.general_dialog_ok_upper
            ),
            positiveClick = onCloseClick,
            closeClick = onCloseClick,
            state = errorDialogState
        )
    }

    // Gets only plain values and lambdas, so the screen can be previewed and tested without a view
    // model.
    CheckoutCompletedScreen(
        summaryUiData = summaryState.value,
        verificationUiData = verificationState.value,
        loading = loadingState.value,
        onQuickMemberShipClick = {
            viewModel.showQuickMemberShip()
        },
        onOtpVerificationClick = {
            viewModel.showOtpVerification()
        },
        onReceiveCampaignMessageClick = {
            viewModel.showReceiveCampaign()
        },
        onMyOrdersClick = onViewMyOrdersClick,
        onAdditionalOInstalmentClick = onAdditionalOInstalmentClick,
        onCloseClick = onCloseClick
    )

}

/**
 * Draws the loading dialog in addition to the content, not instead of it, so the content below
 * stays composed while loading is true.
 */
@Composable
fun CheckoutCompletedScreen(
    summaryUiData: OrderSuccessSummaryUiData,
    verificationUiData: OrderSuccessVerificationUiData,
    loading: Boolean = false,
    onQuickMemberShipClick: () -> Unit,
    onOtpVerificationClick: () -> Unit,
    onReceiveCampaignMessageClick: () -> Unit,
    onMyOrdersClick: () -> Unit,
    onAdditionalOInstalmentClick: (url: String) -> Unit,
    onCloseClick: () -> Unit
) {
    if (loading) {
        NwLoadingDialog()
    }

    // The empty title leaves the top bar with just the close icon at the start, which calls
    // onCloseClick.
    NwContent(
        title = "",
        startIcon = R.drawable.ic_close_new,
        startIconClick = onCloseClick
    ) {
        CheckoutCompletedContent(
            summaryUiData = summaryUiData,
            verificationUiData = verificationUiData,
            onQuickMemberShipClick = onQuickMemberShipClick,
            onOtpVerificationClick = onOtpVerificationClick,
            onReceiveCampaignMessageClick = onReceiveCampaignMessageClick,
            onMyOrdersClick = onMyOrdersClick,
            onAdditionalOInstalmentClick = onAdditionalOInstalmentClick
        )
    }
}

/**
 * Everything sits in one vertically scrolling column on a white background. Each child box is full
 * width, so they stack with nothing side by side.
 */
@Composable
fun CheckoutCompletedContent(
    summaryUiData: OrderSuccessSummaryUiData,
    verificationUiData: OrderSuccessVerificationUiData,
    onQuickMemberShipClick: () -> Unit,
    onOtpVerificationClick: () -> Unit,
    onReceiveCampaignMessageClick: () -> Unit,
    onMyOrdersClick: () -> Unit,
    onAdditionalOInstalmentClick: (url: String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty orderCode hides both the verification prompts and the summary, leaving only the
        // white scroll area. The loading dialog may still be shown above it.
        if (summaryUiData.orderCode.isNotEmpty()) {
            VerificationBox(
                verificationUiData = verificationUiData,
                onQuickMemberShipClick = onQuickMemberShipClick,
                onOtpVerificationClick = onOtpVerificationClick,
                onReceiveCampaignMessageClick = onReceiveCampaignMessageClick
            )
            OrderSummaryInfoBox(
                summaryUiData = summaryUiData,
                onMyOrdersClick = onMyOrdersClick,
                onAdditionalOInstalmentClick = onAdditionalOInstalmentClick
            )
        }
    }
}

/**
 * Three optional sections, each switched on by its own flag, appear in a fixed order: quick
 * membership, contact verification, campaign messages. The first two are each followed by a 20dp
 * light gray band as a separator; the last has none. With all three flags false, the column is
 * empty.
 */
@Composable
fun VerificationBox(
    verificationUiData: OrderSuccessVerificationUiData,
    onQuickMemberShipClick: () -> Unit,
    onOtpVerificationClick: () -> Unit,
    onReceiveCampaignMessageClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The quick membership view comes first when fast registration is on. Its register click
        // goes through the view model, which leads to the login/register launcher.
        if (verificationUiData.fastRegisterEnabled) {
            QuickMemberShipView(
                registerClick = onQuickMemberShipClick
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(color = lightGray)
            )
        }
        if (verificationUiData.contactVerificationEnabled) {
            // isGuestOrderSuccess is passed on so that ContactInfoView can adapt its content for
            // guest orders. Its verify click leads to the OTP launcher through the view model.
            ContactInfoView(
                isGuestOrderSuccess = verificationUiData.isGuestOrderSuccess,
                verifyClick = onOtpVerificationClick
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(color = lightGray)
            )
        }
        if (verificationUiData.receiveCampaignEnabled) {
            ReceiveCampaignMessageBox(
                onClick = onReceiveCampaignMessageClick
            )
        }
    }
}

/**
 * Lays out the order result inside 15dp padding: icon, title, email note, order number, an
 * optional orders button, then the optional address, instalment, item and payment sections. Spacer
 * heights set the vertical rhythm between them.
 */
@Composable
fun OrderSummaryInfoBox(
    summaryUiData: OrderSuccessSummaryUiData,
    onMyOrdersClick: () -> Unit,
    onAdditionalOInstalmentClick: (url: String) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(R.drawable.ic_payment_success),
            contentDescription = "",
            modifier = Modifier
                .size(30.dp)
        )

        Spacer(Modifier.height(16.dp))


        Text(
            text = stringResource(id = R.string.checkout_success_order_success),
            modifier = Modifier
                .fillMaxWidth(),
            color = black,
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.medium)),
            textAlign = TextAlign.Start
        )

        Spacer(Modifier.height(13.dp))

        // Builds one sentence from three spans: gray regular text, the email in black medium type,
        // then gray regular text again. A null eEmail still renders the two outer spans, with
        // nothing between them.
        val summaryText = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = mediumDarkGray,
                    fontFamily = FontFamily(Font(R.font.normal))
                )
            ) {
                append("Siparişinizle ilgili detaylar ")
            }
            withStyle(
                SpanStyle(
                    color = black,
                    fontFamily = FontFamily(Font(R.font.medium))
                )
            ) {
                append(summaryUiData.eEmail ?: "")
            }
            withStyle(
                SpanStyle(
                    color = mediumDarkGray,
                    fontFamily = FontFamily(Font(R.font.normal))
                )
            ) {
                append(" adresinize gönderildi.")
            }
        }

        // The color and font set here apply only where a span sets none, and all three spans above
        // set both color and font family.
        Text(
            text = summaryText,
            modifier = Modifier
                .fillMaxWidth(),
            color = black,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.normal)),
            textAlign = TextAlign.Start
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(id = R.string.checkout_success_order_no),
            modifier = Modifier
                .fillMaxWidth(),
            color = black,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.normal)),
            textAlign = TextAlign.Start
        )

        Spacer(Modifier.height(11.dp))

        // Shows the order code itself. It is never empty here, because the caller renders this box
        // only for a non-empty code.
        Text(
            text = summaryUiData.orderCode,
            modifier = Modifier
                .fillMaxWidth(),
            color = black,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.medium)),
            textAlign = TextAlign.Start
        )

        // The orders button and its 16dp spacer exist only when viewOrdersEnabled is true. The
        // test tag gives UI tests a fixed handle for the button.
        if (summaryUiData.viewOrdersEnabled) {
            Spacer(Modifier.height(16.dp))

            NwButtonWithBorder(
                stringResource(R.string.my_orders),
                enabled = true,
                textSize = 16.sp,
                onClick = onMyOrdersClick,
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .testTag("viewOrdersButton")
            )
        }

        // Always present, so there is a 23dp gap after the order number or button, even when every
        // optional section below is absent.
        Spacer(Modifier.height(23.dp))

        // Only the shipping block starts with a divider. A billing address shown without a
        // shipping address gets a spacer above it but no divider.
        summaryUiData.shippingAddress?.let { addressData ->
            NwDivider()
            Spacer(Modifier.height(30.dp))
            OrderAddressBox(
                icon = R.drawable.ic_delivery_address,
                title = R.string.order_address,
                name = addressData.nameAndPhone,
                address = addressData.address
            )
        }

        summaryUiData.billingAddress?.let { addressData ->
            Spacer(Modifier.height(30.dp))
            OrderAddressBox(
                icon = R.drawable.ic_billing_address,
                title = R.string.order_invoice_address,
                name = addressData.nameAndPhone,
                address = addressData.address
            )
        }

        // This spacer is unconditional, so 30dp follows the address area even when neither address
        // is present.
        Spacer(Modifier.height(30.dp))

        // The whole instalment object goes to GarantiInstalmentBox, whose link clicks pass a URL
        // straight out to the route's caller. The section is wrapped in a divider and 30dp
        // spacers.
        summaryUiData.additionalInstalment?.let { additionalInstalment ->
            NwDivider()
            Spacer(Modifier.height(30.dp))
            GarantiInstalmentBox(
                additionalInstalmentArray = additionalInstalment,
                onLinkClick = onAdditionalOInstalmentClick
            )
            Spacer(Modifier.height(30.dp))
        }

        // A null list and an empty list both skip the items section, divider included.
        summaryUiData.ordersItems?.let { ordersItems ->
            if (ordersItems.isNotEmpty()) {
                NwDivider()
                Spacer(Modifier.height(10.dp))
                OrderItemsBox(
                    orders = summaryUiData.ordersItems
                )
            }
        }
        // The payment section is shown only when priceInfo is non-null. SummaryBox also gets the
        // summary version and the payment and discount summaries from the same data, and
        // hasDivider is false.
        summaryUiData.priceInfo?.let {
            Column() {
                Spacer(Modifier.height(12.dp))

                Text(
                    text = stringResource(R.string.payment_info),
                    modifier = Modifier,
                    color = black,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.medium)),
                    textAlign = TextAlign.Start
                )
                Spacer(Modifier.height(30.dp))
                SummaryBox(
                    version = summaryUiData.summaryVersion,
                    priceInfo = summaryUiData.priceInfo,
                    paymentSummary = summaryUiData.orderPaymentSummary,
                    discountsSummary = summaryUiData.orderDiscountsSummary,
                    hasDivider = false
                )
            }

        }

        // Bottom padding so that the last section can scroll clear of the screen edge.
        Spacer(Modifier.height(50.dp))

    }

}


/**
 * Sample data for the design preview. The order code is non-empty, so the whole content renders.
 * receiveCampaignEnabled is not set, so the campaign box follows the data class default, and
 * loading is false, so no dialog covers the preview.
 */
@Preview
@Composable
fun CheckoutCompletedScreenPreview() {
    CheckoutCompletedScreen(
        summaryUiData = OrderSuccessSummaryUiData(
            orderCode = "AYM-123412-123456",
            eEmail = "test@mail.example",
            additionalInstalment = AdditionalInstallment(),
            billingAddress = AddressUiData(
                nameAndPhone = "User Test-05****28",
                address = "Test  mah. Test Sok. no:28 "
            ),
            shippingAddress = AddressUiData(
                nameAndPhone = "User Test-05****28",
                address = "Test  mah. Test Sok. no:28 "
            ),
            priceInfo = PriceInfoUiData(
                subTotal = "1 TL",
                labelDiscount = "1 TL",
                discount = "1 TL",
                couponDiscount = "1 TL",
                giftCardPoints = "1 TL",
                hopiParacikUsage = "1 TL",
                netPointsUsage = "1 TL",
                kargoPrice = "1 TL",
                generalTotal = "1 TL"
            ),
            ordersItems = listOf(
                OrderItemUiModel(
                    id = 1,
                    imageUrl = "",
                    title = "test",
                    size = "M",
                    color = "Mavi",
                    priceModel = PriceModel(1.0, 2.0, 3.0, listOf(1.0, 2.0, 3.0)),
                    quantity = 3,
                    hasGiftPackage = false
                )
            ),
            viewOrdersEnabled = true
        ), loading = false,
        verificationUiData = OrderSuccessVerificationUiData(
            fastRegisterEnabled = true,
            contactVerificationEnabled = true,
            isGuestOrderSuccess = true
        ),
        onQuickMemberShipClick = { },
        onOtpVerificationClick = { },
        onReceiveCampaignMessageClick = { },
        onMyOrdersClick = { },
        onAdditionalOInstalmentClick = {  },
        onCloseClick = {

        }
    )
}
