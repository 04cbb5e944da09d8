/*
 * Compose building blocks for order cancellation and return screens: an editable row for choosing
 * a reason per item and a read-only row that shows the chosen reason afterwards. Neither
 * composable keeps state. Taps go back to the caller with the same OrderItemUiModel, and the
 * caller must supply an updated model, with its selection and reason, so the row recomposes. The
 * previews at the end render both rows and the bare card from one sample model.
 */
package mobi.ixlato.network.v2.presentation.order.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.common.PriceModel
import mobi.ixlato.network.v2.data.model.response.order.CancelReasonResponseModel
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwDropdownButton
import mobi.ixlato.network.v2.presentation.ui.component.view.OrderItemCard
import mobi.ixlato.network.v2.presentation.ui.theme.lightGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium11Black

/**
 * Editable row: a selectable card above a full-width dropdown. Both callbacks receive the model as
 * passed in, not a modified copy.
 */
@Composable
fun CancelAbleOrderItem(
    model: OrderItemUiModel,
    modifier: Modifier = Modifier,
    onCheckClick: (OrderItemUiModel) -> Unit,
    onDropDownClick: (OrderItemUiModel) -> Unit,
    @StringRes dropDownTitle: Int
) {
    Column(
        modifier
            .fillMaxWidth(),
        Arrangement.Top,
        Alignment.Start
    ) {
        OrderItemCard(model = model,
            isSelectable = true,
            onItemSelectionChanged = onCheckClick)
        NwDropdownButton(
            buttonText = model.reason?.reasonText,
            hint = stringResource(id = dropDownTitle),
            isEnabled = true,
            onClick = {
               onDropDownClick.invoke(model)
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Read-only counterpart of CancelAbleOrderItem, used once a reason has been submitted.
 */
@Composable
fun CancelAbleOrderSuccessItem(
    model: OrderItemUiModel,
    modifier: Modifier = Modifier,
    isEasyReturn: Boolean,
    ) {
    Column(
        modifier
            .fillMaxWidth(),
        Arrangement.Top,
        Alignment.Start
    ) {
        // The empty lambda makes selection changes do nothing here.
        OrderItemCard(model = model,
            onItemSelectionChanged = {})
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .background(lightGray, shape = RoundedCornerShape(3.dp))
                .padding(
                    start = 10.dp,
                    top = 4.dp,
                    end = 10.dp,
                    bottom = 4.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // With isEasyReturn true the prefix reads "İade nedeni: " (return reason), otherwise
            // "İptal nedeni: " (cancel reason).
            val text = if (isEasyReturn) "İade" else "İptal"
            Text(
                text = "$text nedeni: ",
                style = textMedium11Black,
                textAlign = TextAlign.Start)
            // A null reason gives an empty string, so the gray box still shows the prefix alone.
            Text(
                text = model.reason?.reasonText ?: "",
                style = textMedium11Black,
                textAlign = TextAlign.Start
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
fun OrderItemPreview() {
    Surface(modifier = Modifier.padding(10.dp)) {
        OrderItemCard(model = fakeOrderItemModel())
    }
}

@Preview(showBackground = false)
@Composable
fun CancelAbleOrderItemPreview() {
    Surface(modifier = Modifier.padding(10.dp)) {
        CancelAbleOrderItem(model = fakeOrderItemModel(), onCheckClick = {}, onDropDownClick = {}, dropDownTitle = R.string.cancel_card_choose_reason_hint)
    }
}

@Preview(showBackground = false)
@Composable
fun CancelAbleOrderSuccessItemPreview() {
    Surface(modifier = Modifier.padding(10.dp)) {
        CancelAbleOrderSuccessItem(model = fakeOrderItemModel(), isEasyReturn = true)
    }
}

/**
 * Sample item for the previews above.
 */
fun fakeOrderItemModel() = OrderItemUiModel(
    0,
    "", "Pantolon",
    "38", null, "Siyah",
    PriceModel(28.0, 56.0, 108.0, sortedPriceList = listOf(28.0, 56.0, 108.0)),
    reason = CancelReasonResponseModel(1, "I dont know why"),
    quantity = 3, hasGiftPackage = false
)
