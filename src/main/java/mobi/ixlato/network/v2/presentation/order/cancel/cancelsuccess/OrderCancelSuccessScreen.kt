/*
 * Renders the confirmation screen shown after an order is cancelled, with either a plain
 * cancellation layout or an easy-return layout depending on whether the cancel response carries a
 * return tracking number. OrderCancelSuccessScreen collects the view model's UI state to drive a
 * loading dialog and a return-rules bottom sheet, then passes the response down to
 * OrderSuccessHeader, OrderSuccessInfoContent and RefundedOrderItemsCard, which only read it. The
 * same isEasyReturn flag is passed to every child, so titles, texts and button placement change
 * together. Button taps go back to the caller through callbacks, while the return-rules link and
 * sheet dismissal call the view model.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.cancelsuccess

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.order.CancelOrderResponseModel
import mobi.ixlato.network.v2.presentation.order.component.AmountToBeRefundCard
import mobi.ixlato.network.v2.presentation.order.component.CancelAbleOrderSuccessItem
import mobi.ixlato.network.v2.presentation.order.component.ReturnDeliverySuccessInfoCard
import mobi.ixlato.network.v2.presentation.order.model.asAmountsToBeRefunded
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.order.model.asUiData
import mobi.ixlato.network.v2.presentation.register.component.NwReturnRulesDialogContent
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwIconMessageLinkBottomSheetContent
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.lightGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium15Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.util.OrderCancelSuccessDestination

/**
 * The caller supplies cancelOrder, the response of the cancel request, and the view model is used
 * only for the loading flag and the bottom sheet. onClickDetailedReturnRules defaults to an empty
 * lambda, so links inside the rules sheet do nothing unless the caller passes a handler.
 */
@Composable
fun OrderCancelSuccessScreen(
    model: OrderCancelSuccessViewModel = hiltViewModel(),
    cancelOrder: CancelOrderResponseModel,
    onCloseClick: () -> Unit,
    onReturnOrderClick: () -> Unit,
    onGoOnShoppingClick: () -> Unit,
    onClickDetailedReturnRules: (String) -> Unit = {}
) {

    // Collection follows the lifecycle, and each new state recomposes the loading dialog and sheet
    // blocks below, which read isLoading, isSheetOpen, error, title and orderCancelContent from
    // it.
    val uiState by model.orderCancelUiState.collectAsStateWithLifecycle()

    // A cancellation that comes with a return tracking number is shown as an easy return
    val isEasyReturn = cancelOrder.returnTrackingNumber != null

    // The loading dialog is composed alongside the screen body, not instead of it, so the content
    // stays underneath while isLoading is true.
    if (uiState.isLoading) {
        NwLoadingDialog(
            modifier = Modifier.fillMaxSize()
        )
    }

    // Both dismissing the sheet and the dialog's own close action route to hideBottomSheet, so
    // closing depends on the view model clearing isSheetOpen.
    if (uiState.isSheetOpen) {
        NwBottomSheetDialog(
            onDismiss = {
                model.hideBottomSheet()
            },
            content = {

                if (!uiState.error.isNullOrEmpty()) {
                    // A non-null, non-empty error takes priority: in that case the rules content
                    // is not shown, even if title and content are also set.
                    NwIconMessageLinkBottomSheetContent(
                        title = null,
                        message = uiState.error,
                        linkText = null,
                        icon = R.drawable.ic_exclamation_mark,
                        modifier = Modifier
                            .height(60.dp)
                            .fillMaxWidth()
                            .padding(20.dp),
                        onLinkClick = {}
                    )
                } else {
                    // A null title or content falls back to an empty string, so the rules dialog
                    // is still composed with blank text rather than skipped.
                    NwReturnRulesDialogContent(
                        title = uiState.title ?: "",
                        content = uiState.orderCancelContent ?: "",
                        onClickLinkInside = onClickDetailedReturnRules,
                        dismissClick = {
                            model.hideBottomSheet()
                        },
                    )
                }

            }
        )
    }


    // When a return tracking number is present the top bar shows the easy-return title; otherwise
    // it shows the destination's configured title. The close icon and its click always come from
    // the destination configuration and onCloseClick.
    NwContent(
        title = stringResource(
            if (isEasyReturn)
                R.string.easy_return_title
            else
                OrderCancelSuccessDestination.topBarConfiguration.title
        ),
        endIcon = OrderCancelSuccessDestination.topBarConfiguration.endIcon,
        endIconClick = {
            onCloseClick()
        }
    ) {

        // verticalScroll comes before padding, so the 20dp padding sits inside the scrollable area
        // and scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header receives the same callbacks as the bottom buttons; it shows its own
            // buttons only for a plain cancellation, and the block at the end shows them only for
            // an easy return, so each layout has exactly one pair.
            OrderSuccessHeader(
                onReturnOrderClick = { onReturnOrderClick() },
                onGoOnShoppingClick = { onGoOnShoppingClick() },
                isEasyReturn = isEasyReturn
            )

            Spacer(modifier = Modifier.height(30.dp))

            if (isEasyReturn) {
                // The card's return-rules link calls getContentHtml instead of a caller callback;
                // the bottom sheet above is what renders uiState's title and content.
                ReturnDeliverySuccessInfoCard(
                    title = R.string.easy_return_summary_title,
                    cargoCompanyLogo = cancelOrder.cargoCompanyLogo,
                    cargoInfoText = cancelOrder.cargoInformationMessage,
                    cargoReturnCode = cancelOrder.returnTrackingNumber,
                    howItWorksModel = cancelOrder.howItWorks,
                    onClickReturnRules = { model.getContentHtml() },
                )

                Spacer(modifier = Modifier.height(30.dp))
            }

            OrderSuccessInfoContent(cancelOrder, isEasyReturn = isEasyReturn)

            if (isEasyReturn) {
                Spacer(Modifier.height(20.dp))
                NwButton(
                    text = stringResource(R.string.return_order),
                    enabled = true,
                    onClick = { onReturnOrderClick() },
                    modifier = Modifier
                        .height(42.dp)
                        .fillMaxWidth(),
                )
                Spacer(Modifier.height(16.dp))
                NwButtonWithBorder(
                    text = stringResource(R.string.go_on_shopping2),
                    enabled = true,
                    onClick = { onGoOnShoppingClick() },
                    modifier = Modifier
                        .height(42.dp)
                        .fillMaxWidth(),
                )
            }
        }
    }

}

/**
 * For isEasyReturn false the header shows the process_succeed text followed by the return and
 * go-on-shopping buttons; for true it shows return_process_succeed and no buttons.
 */
@Composable
fun OrderSuccessHeader(
    onReturnOrderClick: () -> Unit,
    onGoOnShoppingClick: () -> Unit,
    isEasyReturn: Boolean,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, secondaryGray)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The modifiers apply in order: size 65dp, then 20dp padding, so drawBehind measures the
        // 25dp inner area. maxDimension is therefore 25dp and the circle has a 25dp radius (50dp
        // across), drawn centred and spreading into the padding around the check icon.
        Image(
            modifier = Modifier
                .size(65.dp)
                .padding(20.dp)
                .drawBehind { drawCircle(color = lightGray, radius = this.size.maxDimension) },
            painter = painterResource(id = R.drawable.ic_check_new),
            contentDescription = "",
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(if (isEasyReturn) R.string.return_process_succeed else R.string.process_succeed),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .align(Alignment.CenterHorizontally),
            style = textMedium15Black,
            textAlign = TextAlign.Center
        )

        if (!isEasyReturn) {
            Spacer(Modifier.height(20.dp))
            NwButton(
                text = stringResource(R.string.return_order),
                enabled = true,
                onClick = { onReturnOrderClick() },
                modifier = Modifier
                    .height(42.dp)
                    .fillMaxWidth()
            )
            Spacer(Modifier.height(16.dp))
            NwButtonWithBorder(
                text = stringResource(R.string.go_on_shopping2),
                enabled = true,
                onClick = { onGoOnShoppingClick() },
                modifier = Modifier
                    .height(42.dp)
                    .fillMaxWidth()
            )
        }

    }
}


/**
 * The heading appears only when orderDetail has entries, but the items card and spacers are always
 * composed, so an empty list still yields an empty bordered card.
 */
@Composable
fun OrderSuccessInfoContent(
    cancelOrder: CancelOrderResponseModel,
    isEasyReturn: Boolean
) {


    // This outer column has a single child, so SpaceBetween places that child at the top.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            if (!cancelOrder.orderDetail.isEmpty()) {
                // The heading text depends on the layout: products_returned for an easy return,
                // products_refunded otherwise; it is limited to one line.
                Text(
                    text = stringResource(
                        if (isEasyReturn)
                            R.string.products_returned
                        else
                            R.string.products_refunded
                    ),
                    modifier = Modifier
                        .align(Alignment.Start),
                    style = textMedium16Black,
                    maxLines = 1
                )

            }

            Spacer(Modifier.height(10.dp))

            // orderDetail is converted to UI models on every recomposition of this function.
            RefundedOrderItemsCard(
                orderItems = cancelOrder.orderDetail.asUiData(true),
                isEasyReturn = isEasyReturn
            )

            Spacer(Modifier.height(20.dp))

            // When asAmountsToBeRefunded returns null, no amount card is drawn, but the spacer
            // after it still is.
            cancelOrder.asAmountsToBeRefunded()?.let { amountsToBeRefunded ->
                AmountToBeRefundCard(
                    amountsToBeRefunded = amountsToBeRefunded,
                    isEasyReturn = isEasyReturn
                )
            }

            Spacer(Modifier.height(20.dp))

        }
    }
}

/**
 * Draws one CancelAbleOrderSuccessItem per item, in list order, each with 10dp padding, inside a
 * single bordered column. It is a plain forEach, not a lazy list, so every item is composed at
 * once inside the parent's scrolling column.
 */
@Composable
fun RefundedOrderItemsCard(
    orderItems: List<OrderItemUiModel>,
    isEasyReturn: Boolean
) {

    Column(
        modifier = Modifier
            .border(1.dp, secondaryGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        orderItems.forEach { orderItem ->
            CancelAbleOrderSuccessItem(
                model = orderItem,
                modifier = Modifier.padding(10.dp),
                isEasyReturn = isEasyReturn
            )
        }
    }

}
