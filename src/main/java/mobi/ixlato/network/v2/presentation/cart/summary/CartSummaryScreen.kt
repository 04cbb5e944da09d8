/*
 * Shows the cart summary for an optional pickup location. `CartSummaryRoute` asks the view model
 * to load the cart once, collects its state with lifecycle awareness and passes it to the
 * stateless `CartSummaryScreen`. The screen draws loading and error dialogs over a page that holds
 * a scrolling list of cart items and, once price data exists, a summary footer. Every way of
 * leaving the page (the close icon and both error-dialog buttons) goes through one callback, which
 * first calls `model.onDismiss()` and then `onFinished`.
 */
package mobi.ixlato.network.v2.presentation.cart.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.layout.Spacer
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.component.view.OrderItemCard
import mobi.ixlato.network.v2.presentation.ui.component.view.SummaryBox
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.white

@Composable
fun CartSummaryRoute(
    model: CartSummaryViewModel = hiltViewModel(),
    pickupLocationId: Int?,
    onFinished: () -> Unit,
) {
    // With `Unit` as the key, the cart loads when the route enters composition, not on each
    // recomposition. If the route leaves composition and returns, the load runs again.
    LaunchedEffect(Unit) {
        model.getCart(pickupLocationId)
    }

    // The trailing lambda is the screen's `onDismiss`. The view model is notified before the
    // caller's `onFinished` runs.
    CartSummaryScreen(
        uiState = model.summaryUiState.collectAsStateWithLifecycle().value
    ) {
        model.onDismiss()
        onFinished()
    }
}

@Composable
fun CartSummaryScreen(
    uiState: CartSummaryUiState,
    onDismiss: () -> Unit
) {

    // The loading and error checks are independent, so both dialogs can appear at once if the
    // state has both set.
    if (uiState.loading) {
        NwLoadingDialog()
    }

    // A null or empty error shows no dialog.
    if (!uiState.error.isNullOrEmpty()) {
        // Both the positive button and the close action call `onDismiss`, so acknowledging an
        // error also closes the summary page.
        NwGenericDialog(
            title = stringResource(id = R.string.alert_title),
            message = uiState.error,
            positiveButtonText = stringResource(id = R.string.general_dialog_ok_upper),
            positiveClick = onDismiss,
            closeClick = onDismiss
        )
    }

    NwContent(
        title = stringResource(id = R.string.basket_summary),
        endIcon = R.drawable.ic_close_new,
        endIconClick = onDismiss) {

        // `SpaceBetween` pushes the price footer to the bottom even when the item list is short.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            // This is the only weighted child of the column. It therefore takes all the height
            // left after the footer is measured, whatever the 0.5 value, and the list scrolls
            // inside it.
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(0.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                LazyColumn {
                    // An empty cart list draws no rows, but the footer and dialogs still render.
                    items(uiState.cartItems) { model ->

                        Column(
                            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.Top
                        ) {
                            Spacer(modifier = Modifier.height(20.dp))
                            // Each cart item is copied field by field into an `OrderItemUiModel`,
                            // with `hasGiftPackage` always set to false.
                            OrderItemCard(
                                OrderItemUiModel(
                                    id = model.id,
                                    imageUrl = model.imageUrl,
                                    title = model.title,
                                    size = model.size,
                                    color = model.color,
                                    priceModel = model.priceModel,
                                    quantity = model.quantity,
                                    hasGiftPackage = false
                                )
                            )
                            // The 20dp spacer and the divider follow every item, including the
                            // last one.
                            Spacer(modifier = Modifier.height(20.dp))
                            NwDivider()
                        }
                    }
                }
            }


            // The white background stops list content from showing through behind the footer.
            Column(
                modifier = Modifier.background(white),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Divider()
                // While `priceInfo` is null, the footer shows only the top divider.
                if (uiState.priceInfo != null) {

                    Box(
                        modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 30.dp, bottom = 20.dp),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // The total line uses a fixed bold, 16sp, end-aligned black style. The
                        // other summary rows are left to `SummaryBox` and depend on
                        // `summaryVersion`.
                        SummaryBox(
                            version = uiState.summaryVersion,
                            priceInfo = uiState.priceInfo,
                            paymentSummary = uiState.paymentSummary,
                            discountsSummary = uiState.discountsSummary,
                            hasDivider = true,
                            generalTotalTextStyle = TextStyle(
                                color = black,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.medium)),
                                textAlign = TextAlign.End
                            )
                        )
                    }
                }
            }
        }
    }
}
