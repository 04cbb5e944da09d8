/*
 * Renders one refund line as a bordered white card for the order screens, driven entirely by a
 * single AmountsToBeRefundedItemModel. A Row splits the width into three weighted slots: the
 * payment-method image, a two-line text column with the account number and method name, and the
 * refund amount. The image and amount slots stretch to the row's height and centre their content
 * vertically. The preview below feeds it fixed sample values.
 */
package mobi.ixlato.network.v2.presentation.order.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import mobi.ixlato.network.v2.presentation.ui.component.NwImage
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium11Black

@Composable
fun PaymentTypeCard(
    refundedItem: AmountsToBeRefundedItemModel
) {
    // IntrinsicSize.Min gives the row the tallest child's minimum intrinsic height, so the
    // fillMaxHeight boxes get a bounded height to fill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .border(1.dp, secondaryGray)
            .background(Color.White)
            .padding(start = 20.dp, top = 11.dp, end = 10.dp, bottom = 11.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weights 1, 3 and 1 split the width left after padding into fifths; with 300dp left that
        // gives 60dp, 180dp and 60dp.
        Box(modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
        ) {
            // The image takes the row's full height at the start edge, and its 10dp end padding
            // keeps it apart from the text column.
            NwImage(
                url = refundedItem.paymentMethodImageUrl,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxHeight()
                    .padding(end = 10.dp)
            )
        }
        Column(
            modifier = Modifier
                .weight(3f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With maxLines set to 1, a long account number or method name is cut to one line
            // instead of growing the card.
            Text(
                text = refundedItem.accountNumber,
                modifier = Modifier.align(Alignment.Start),
                maxLines = 1,
                style = textMedium11Black
            )
            Text(
                text = refundedItem.paymentMethodName,
                modifier = Modifier.align(Alignment.Start),
                maxLines = 1,
                style = textMedium11Black
            )
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        ) {
            // The amount goes through a string resource with returnAmount as the format argument,
            // so that resource decides how a Double such as 150.0 is shown.
            Text(
                text = stringResource(R.string.turkish_liras, refundedItem.returnAmount),
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                maxLines = 1,
                style = textMedium11Black
            )
        }
    }
}

/**
 * Shows the card at full width with fixed sample values for design-time rendering only.
 */
@Preview(showBackground = true)
@Composable
fun PaymentTypeCardPreview() {
    Box(modifier = Modifier.fillMaxWidth()) {
        PaymentTypeCard(
            refundedItem = AmountsToBeRefundedItemModel(
                accountNumber = "435508********58",
                paymentMethodCode = "masterpass",
                paymentMethodImageUrl = "https//:test.example",
                paymentMethodName = "Masterpass - Peşin",
                returnAmount = 150.00
            )
        )
    }
}
