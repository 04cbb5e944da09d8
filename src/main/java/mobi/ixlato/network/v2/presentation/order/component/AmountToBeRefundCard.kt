/*
 * Builds a bordered refund summary card from an AmountsToBeRefundedResponseModel. It stacks, in
 * order, an optional coupon discount row, the total refund row, a one-line item count sentence,
 * one PaymentTypeCard per refund item and an optional HTML message. The response model supplies
 * every number and text, and the isEasyReturn flag only picks a word in the count sentence. A
 * preview renders the card with sample data on a white background.
 */
package mobi.ixlato.network.v2.presentation.order.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.order.AmountsToBeRefundedItemModel
import mobi.ixlato.network.v2.data.model.response.order.AmountsToBeRefundedResponseModel
import mobi.ixlato.network.v2.presentation.ui.component.HtmlText
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium13Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium15Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal13Black

@Composable
fun AmountToBeRefundCard(
    amountsToBeRefunded: AmountsToBeRefundedResponseModel,
    isEasyReturn: Boolean
) {
    // The border is applied before the padding, so the 10dp padding sits inside the border line.
    Column(
        modifier = Modifier
            .border(1.dp, secondaryGray)
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // This is an exact comparison with 0.0, so only a discount of exactly zero hides the row.
        // Any other value, even a negative or tiny one, shows it; the preview's 15.0 shows it.
        if (amountsToBeRefunded.totalCouponDiscount != 0.0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.price_coupon_discount_total),
                    maxLines = 1,
                    style = textNormal13Black
                )
                // The discount is passed as a format argument, so the resource's format string
                // decides how it appears. This row uses a different resource from the total row
                // below.
                Text(
                    text = stringResource(
                        id = R.string.short_line_turkish_liras,
                        amountsToBeRefunded.totalCouponDiscount
                    ),
                    maxLines = 1,
                    style = textMedium13Black
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.amount_to_be_refunded),
                maxLines = 1,
                style = textMedium15Black
            )
            Text(
                text = stringResource(
                    id = R.string.turkish_liras,
                    amountsToBeRefunded.totalRefundAmount
                ),
                maxLines = 1,
                style = textMedium15Black
            )
        }
        Spacer(modifier = Modifier.height(7.dp))
        // The inner stringResource is resolved first and passed as the second format argument
        // after the count. For example, a count of 1 with isEasyReturn false fills the sentence
        // with 1 and the cancel_txt text. With maxLines = 1, any text longer than one line is cut
        // off.
        Text(
            text = stringResource(
                id = R.string.cancel_item_info,
                amountsToBeRefunded.cancellationItemsCount,
                stringResource(id = if (isEasyReturn) R.string.return_txt else R.string.cancel_txt)
            ),
            maxLines = 1,
            style = textNormal12Black
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Items render in list order, each followed by a 10dp spacer, including the last. The
            // last card therefore gets 10dp of spacer plus the column's 10dp bottom padding. An
            // empty list leaves only that padding.
            amountsToBeRefunded.amountsToBeRefunded.forEach { item ->
                PaymentTypeCard(item)
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
        // A null message skips the HTML block entirely rather than rendering an empty one.
        amountsToBeRefunded.informationMessage?.let {
            HtmlText(
                modifier = Modifier.fillMaxWidth(),
                html = it
            )
        }
    }
}

@Composable
@Preview
fun AmountToBeRefundCardPreview() {
    // The card draws no background of its own, so the preview supplies a white one.
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White), contentAlignment = Alignment.TopStart) {
        // The sample total of 150.0 equals the single item's returnAmount. The 15.0 coupon
        // discount makes the discount row show, and the null informationMessage leaves out the
        // HTML block.
        AmountToBeRefundCard(
            amountsToBeRefunded = AmountsToBeRefundedResponseModel(
                amountsToBeRefunded = listOf(
                    AmountsToBeRefundedItemModel(
                        accountNumber = "435508********58",
                        paymentMethodCode = "masterpass",
                        paymentMethodImageUrl = "https//:test.example",
                        paymentMethodName = "Masterpass - Peşin",
                        returnAmount = 150.0
                    )
                ),
                totalRefundAmount = 150.0,
                cancellationItemsCount = 1,
                informationMessage = null,
                totalCouponDiscount = 15.0
            ), isEasyReturn = false
        )
    }
}
