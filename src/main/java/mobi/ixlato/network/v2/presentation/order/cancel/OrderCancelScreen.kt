/*
 * Builds the order-cancellation screen for one order id. On first composition it calls the view
 * model's init with that id, then draws from the lifecycle-aware uiState and reacts to one-off
 * events from actionFlow: success and close go to the caller's callbacks, a reason request opens a
 * bottom sheet through ComposableDialogManager, and errors open an alert. The screen keeps two
 * local dialog flags and an error message; the view model keeps the item and refund state. Tapping
 * the cancel button only opens a confirmation dialog, and only its positive button calls
 * cancelOrders, whose outcome arrives back through actionFlow.
 */
package mobi.ixlato.network.v2.presentation.order.cancel

import androidx.compose.foundation.border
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.ordercancel.CancelOrderResponseModel
import mobi.ixlato.network.v2.data.model.response.ordercancel.CancelReasonResponseModel
import mobi.ixlato.network.v2.presentation.order.component.AmountToBeRefundCard
import mobi.ixlato.network.v2.presentation.order.component.CancelAbleOrderItem
import mobi.ixlato.network.v2.presentation.order.model.CancelableItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.NwHeaderWithIconText
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal13Black
import mobi.ixlato.network.v2.presentation.util.OrderCancelDestination
import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

@Composable
fun OrderCancelScreen(
    orderId: Int,
    onBackClick: () -> Unit,
    onCancelSuccess: (CancelOrderResponseModel?) -> Unit,
    viewModel: EasyCancelViewModel = hiltViewModel(),
) {
    // Collection pauses when the lifecycle drops below started, so the screen only recomposes from
    // state changes while visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Both flags are MutableState objects, not delegated vars, because the same holder is handed
    // to NwGenericDialog as its state parameter.
    val approveDialogState = remember { mutableStateOf(false) }
    val errorDialogState = remember { mutableStateOf(false) }
    // Holds the text of the latest Error action; it is only read while errorDialogState is true.
    var message by remember { mutableStateOf("") }
    // The Unit key runs this once each time the screen enters composition; because orderId is not
    // a key, a different orderId on recomposition does not call init again.
    LaunchedEffect(
        key1 = Unit,
        block = {
            viewModel.init(orderId)
        },
    )

    // collectLatest cancels the handling of an earlier action if a new one arrives first; the
    // collector lives only as long as this screen stays composed.
    LaunchedEffect(
        Unit,
        block = {
            viewModel.actionFlow.collectLatest { action ->
                when (action) {
                    is CancelableOrdersUiAction.CancelSuccess -> {
                        onCancelSuccess(action.response)
                    }
                    CancelableOrdersUiAction.CloseScreen -> {
                        onBackClick()
                    }
                    is CancelableOrdersUiAction.ShowReasonDialog -> {
                        // The sheet is shown via the Android context rather than inside this
                        // composable tree, so it must be hidden explicitly on both the reason and
                        // close paths.
                        ComposableDialogManager.show(context) {
                            // The action carries both the reason list and the item it belongs to,
                            // so a picked reason is sent back to the view model paired with that
                            // exact item before the sheet is hidden.
                            sheetContent(
                                reasons = action.reasons,
                                reasonClick = { reason ->
                                    viewModel.reasonSelectClick(action.uiItem, reason)
                                    ComposableDialogManager.hide()
                                },
                            ) {
                                // The trailing lambda is sheetContent's closeClick; it only hides
                                // the sheet and sends nothing to the view model.
                                ComposableDialogManager.hide()
                            }
                        }
                    }
                    is CancelableOrdersUiAction.Error -> {
                        // The flag and message are both snapshot state written in the same block,
                        // so the next frame shows the dialog with the new message.
                        errorDialogState.value = true
                        message = action.message
                    }
                    else -> Unit
                }
            }
        },
    )

    NwContent(
        title = stringResource(id = OrderCancelDestination.topBarConfiguration.title),
        startIcon = OrderCancelDestination.topBarConfiguration.startIcon,
        startIconClick = onBackClick,
    ) {
        // The confirmation is the only path to viewModel.cancelOrders on this screen.
        if (approveDialogState.value) {
            NwGenericDialog(
                title = stringResource(id = R.string.order_cancel_dialog_header),
                message = stringResource(id = R.string.order_cancel_dialog_info),
                negativeButtonText = stringResource(id = R.string.text_no_dialog),
                positiveButtonText = stringResource(id = R.string.text_yes_dialog),
                positiveClick = { viewModel.cancelOrders() },
                state = approveDialogState,
            )
        }
        // Only a positive button is given, so this alert just shows the message and offers OK.
        if (errorDialogState.value) {
            NwGenericDialog(
                title = stringResource(id = R.string.alert_title),
                message = message,
                positiveButtonText = stringResource(id = R.string.general_dialog_ok_upper),
                state = errorDialogState,
            )
        }
        // The loading dialog is drawn on top while the content below stays composed and keeps its
        // scroll position.
        if (uiState.isLoading) {
            NwLoadingDialog()
        }
        // The content is stateless: item clicks go straight to the view model, while the cancel
        // click only raises the confirmation flag.
        OrderCancelContent(
            uiState = uiState,
            onCheckClick = { item ->
                viewModel.checkClick(item)
            },
            onDropDownClick = { item ->
                viewModel.dropDownClick(item)
            },
            onCancelOrdersCLick = { approveDialogState.value = true },
        )
    }
}

/**
 * Stateless layout for the item list, refund summary and cancel button, driven entirely by uiState
 * and the three callbacks.
 */
@Composable
fun OrderCancelContent(
    uiState: CancelAbleOrdersUiState,
    onCheckClick: (CancelableItemUiModel) -> Unit,
    onDropDownClick: (CancelableItemUiModel) -> Unit,
    onCancelOrdersCLick: () -> Unit,
) {
    // Padding comes after verticalScroll, so the 20dp inset scrolls with the content instead of
    // staying fixed.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(),
        ) {
            // The heading is hidden for an empty list, but the spacer and the bordered card below
            // are still drawn.
            if (uiState.content.isNotEmpty()) {
                Text(
                    text = stringResource(id = R.string.select_products),
                    modifier = Modifier.align(Alignment.Start),
                    maxLines = 1,
                    style = textMedium16Black,
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            OrderItemsCard(
                orderItems = uiState.content,
                onCheckClick = onCheckClick,
                onDropDownClick = onDropDownClick,
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The refund card appears only once the view model has produced refund amounts; the
            // same null check controls the button below.
            uiState.amountsToBeRefunded?.let { refundedAmountModel ->
                AmountToBeRefundCard(
                    amountsToBeRefunded = refundedAmountModel,
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
        }
        // While amountsToBeRefunded is null the button is disabled, so the confirmation dialog
        // cannot be opened before a refund amount exists.
        NwButton(
            text = stringResource(id = R.string.cancel_items),
            enabled = uiState.amountsToBeRefunded != null,
            onClick = { onCancelOrdersCLick() },
            modifier =
                Modifier
                    .padding(bottom = 10.dp)
                    .height(50.dp)
                    .fillMaxWidth(),
        )
    }
}

/**
 * Draws one CancelAbleOrderItem per entry, in list order, inside a single 1dp gray border; both
 * callbacks are passed through unchanged and receive the row's item.
 */
@Composable
fun OrderItemsCard(
    orderItems: List<CancelableItemUiModel>,
    onCheckClick: (CancelableItemUiModel) -> Unit,
    onDropDownClick: (CancelableItemUiModel) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .border(
                    width = 1.dp,
                    color = secondaryGray,
                ),
    ) {
        // No keys are given, so rows are matched to items by position when the list changes.
        orderItems.forEach { item ->
            CancelAbleOrderItem(
                modifier = Modifier.padding(10.dp),
                cancelableItemUiModel = item,
                onCheckClick = onCheckClick,
                onDropDownClick = onDropDownClick,
            )
        }
    }
}

/**
 * Content of the reason bottom sheet: a header with a close icon and one tappable single-line row
 * per reason; it does not hide itself, the caller's lambdas do.
 */
@Composable
fun sheetContent(
    reasons: List<CancelReasonResponseModel>,
    reasonClick: (CancelReasonResponseModel) -> Unit,
    closeClick: () -> Unit,
) {
    Column {
        NwHeaderWithIconText(
            headerText = stringResource(id = R.string.select_reason),
            endIcon = R.drawable.ic_close_new,
            isIconClickEnabled = true,
            onIconClick = closeClick,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp)
        ) {
            reasons.forEach { item ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 15.dp)
                        .clickable(
                            enabled = true,
                        ) {
                            // Only reports the tapped reason; in OrderCancelScreen the callback
                            // forwards it to reasonSelectClick and then hides the sheet.
                            reasonClick(item)
                        }
                ) {
                    // Long reason texts are cut to one line with an ellipsis, so every row keeps
                    // the same height.
                    Text(
                        text = item.reasonText,
                        style = textNormal13Black,
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(
                                top = 12.dp,
                                bottom = 12.dp,
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // A divider follows every reason, the last one included.
                    NwDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Start)
                    )
                }
            }
        }
    }
}
