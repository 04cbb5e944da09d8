/*
 * Shows a confirmation after an order cancellation, built from a CancelOrderResponseModel and
 * three click callbacks. OrderCancelSuccessScreen wraps the page in NwContent, taking the top bar
 * title and end icon from OrderCancelSuccessDestination. It stacks a header holding the success
 * message and two action buttons above the refund details. OrderSuccessInfoContent maps the
 * response's orderDetail into item rows for RefundedOrderItemsCard and adds AmountToBeRefundCard
 * only when asAmountsToBeRefunded yields a value. The only state is the remembered scroll
 * position.
 */
package mobi.ixlato.network.v2.presentation.order.cancelsuccess

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.ordercancel.CancelOrderResponseModel
import mobi.ixlato.network.v2.presentation.order.component.AmountToBeRefundCard
import mobi.ixlato.network.v2.presentation.order.component.CancelAbleOrderSuccessItem
import mobi.ixlato.network.v2.presentation.order.model.CancelableItemUiModel
import mobi.ixlato.network.v2.presentation.order.model.asAmountsToBeRefunded
import mobi.ixlato.network.v2.presentation.order.model.asUiData
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.theme.lightGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium15Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.util.OrderCancelSuccessDestination

@Composable
fun OrderCancelSuccessScreen(
    cancelOrder: CancelOrderResponseModel,
    onCloseClick: () -> Unit,
    onReturnOrderClick: () -> Unit,
    onGoOnShoppingClick: () -> Unit
) {
    // The top bar title is a string resource id resolved here, and the end icon's click goes
    // straight to onCloseClick. The body column scrolls vertically so long item lists stay
    // reachable, and rememberScrollState keeps the offset across recompositions.
    NwContent(
        title = stringResource(id = OrderCancelSuccessDestination.topBarConfiguration.title),
        endIcon = OrderCancelSuccessDestination.topBarConfiguration.endIcon,
        endIconClick = onCloseClick,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp)
            ) {
                // The header's buttons only forward their clicks to the caller's callbacks, so
                // navigation stays with the caller.
                OrderSuccessHeader(
                    onReturnOrderClick = onReturnOrderClick,
                    onGoOnShoppingClick = onGoOnShoppingClick
                )
                Spacer(modifier = Modifier.height(30.dp))
                // The whole response is passed down so the item list and the refund amounts come
                // from the same model.
                OrderSuccessInfoContent(cancelOrder = cancelOrder)
            }
        }
    )
}

@Composable
fun OrderSuccessHeader(
    onReturnOrderClick: () -> Unit,
    onGoOnShoppingClick: () -> Unit
) {
    // The border comes before the padding in the chain, so the 20dp padding sits inside the 1dp
    // frame rather than around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = secondaryGray
            )
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Size is applied before padding, so the icon itself gets 65 − 2 × 20 = 25dp, and
        // drawBehind sees that 25dp area.
        Image(
            painter = painterResource(id = R.drawable.ic_check_new),
            contentDescription = "",
            modifier = Modifier
                .size(65.dp)
                .padding(20.dp)
                .drawBehind {
                    // The radius is the draw area's larger side, so with a 25dp area the circle is
                    // 50dp across and spreads into the padding behind the icon.
                    drawCircle(
                        color = lightGray,
                        radius = this.size.maxDimension
                    )
                }
        )

        Text(
            text = stringResource(id = R.string.process_succeed),
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .align(Alignment.CenterHorizontally),
            style = textMedium15Black,
            textAlign = TextAlign.Center
        )

        // Both buttons fill the width at a fixed 42dp height, with a 16dp gap between them.
        NwButton(
            stringResource(id = R.string.return_order),
            true,
            onClick = onReturnOrderClick,
            modifier = Modifier
                .height(42.dp)
                .fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(16.dp))

        NwButtonWithBorder(
            text = stringResource(id = R.string.go_on_shopping),
            true,
            onClick = onGoOnShoppingClick,
            modifier = Modifier
                .height(42.dp)
                .fillMaxWidth()
        )
    }
}

@Composable
fun OrderSuccessInfoContent(
    cancelOrder: CancelOrderResponseModel
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // With an empty orderDetail only the heading is dropped. The spacer and the bordered
            // card below are still composed, the card with no rows.
            if (cancelOrder.orderDetail.isNotEmpty()) {
                Text(
                    text = stringResource(id = R.string.products_refunded),
                    modifier = Modifier.align(Alignment.Start),
                    style = textMedium16Black,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The order lines are converted with cancelingItem set to true before being shown.
            RefundedOrderItemsCard(
                orderItems = cancelOrder.orderDetail.asUiData(cancelingItem = true),
            )
            Spacer(modifier = Modifier.height(20.dp))
            // When the amounts mapping returns null, no card is drawn, but the 20dp spacers on
            // both sides remain, leaving a 40dp gap.
            cancelOrder.asAmountsToBeRefunded()?.let {
                AmountToBeRefundCard(
                    amountToBeRefunded = it
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

@Composable
fun RefundedOrderItemsCard(
    orderItems: List<CancelableItemUiModel>
) {
    Column(
        modifier = Modifier
            .border(1.dp, secondaryGray)
    ) {
        // Rows appear in list order, each padded 10dp inside the single shared border.
        orderItems.forEach { CancelAbleOrderSuccessItem(cancelableItem = it, Modifier.padding(10.dp)) }
    }
}
