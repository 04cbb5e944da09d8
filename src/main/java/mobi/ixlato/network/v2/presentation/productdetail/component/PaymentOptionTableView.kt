/*
 * Draws a bordered payment-plan table with a header of four column titles, then one block for each
 * payment option, showing the bank's logo (or its name) beside a stack of installment rows.
 * PaymentOptionTableView walks the option list and passes each entry to BankIconAndPricesRow,
 * which works out every row's total and its alternating background, then hands the three figures
 * to PriceRow. Columns line up only through layout weights: the header has four equal weights, and
 * each bank block splits 1 for the bank cell and 3 for the price stack, whose rows again use three
 * equal weights. The preview functions at the end feed sample data into each piece.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import kotlin.math.roundToLong

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.productdetail.model.PaymentInstallmentUiModel
import mobi.ixlato.network.v2.presentation.productdetail.model.PaymentOptionUiModel
import mobi.ixlato.network.v2.presentation.ui.theme.lightGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.white
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium10Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12Black

/**
 * All options are composed at once inside a plain Column, so every row is built up front. An empty
 * list shows only the header inside the outer border.
 */
@Composable
fun PaymentOptionTableView(
    paymentOptionList: List<PaymentOptionUiModel>,
    modifier: Modifier = Modifier
) {
    // The outer 1dp border wraps the whole table, and each bank block draws its own border inside
    // it, so their edges sit next to each other.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, secondaryGray, RectangleShape)
    ) {
        // The header is 30dp high, the same as each price row, so header and body rows look alike.
        TitleRow(Modifier.height(30.dp))
        for (paymentOption in paymentOptionList) {
            BankIconAndPricesRow(
                imageUrl = paymentOption.bankImageUrl,
                bankName = paymentOption.bankName,
                priceAndInstallmentList = paymentOption.installmentList
            )
        }
    }
}

/**
 * Each title takes weight 1f, which gives four equal columns. The height comes from the caller's
 * modifier, since the row sets none itself.
 */
@Composable
fun TitleRow(
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
        ) {
        Text(
            text = stringResource(id = R.string.title_institution),
            textAlign = TextAlign.Center,
            style = textMedium10Black,
            modifier = Modifier.weight(1f)
        )
        Text(
            text = stringResource(id = R.string.title_installment),
            textAlign = TextAlign.Center,
            style = textMedium10Black,
            modifier = Modifier.weight(1f)
        )
        Text(
            text = stringResource(id = R.string.title_installment_price),
            textAlign = TextAlign.Center,
            style = textMedium10Black,
            modifier = Modifier.weight(1f)
        )
        Text(
            text = stringResource(id = R.string.title_total_price),
            textAlign = TextAlign.Center,
            style = textMedium10Black,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Shows only the values it is given and computes nothing. Amounts use Kotlin's default Double
 * text, so 50.0 is shown as "50.0 TL" rather than a padded or grouped figure.
 */
@Composable
fun PriceRow(
    installmentCount: Int,
    installmentPrice: Double,
    totalPrice: Double,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = installmentCount.toString(),
            textAlign = TextAlign.Center,
            style = textNormal12Black,
            modifier = Modifier.weight(1f)
        )
        // fillMaxHeight stretches the divider to the row's height. That height is only bounded
        // when the caller sets one, as BankIconAndPricesRow does with 30dp.
        Divider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight(),
            color = secondaryGray
        )
        // With one line, no soft wrap and an ellipsis, a long amount is cut off instead of making
        // the fixed-height row taller.
        Text(
            text = "$installmentPrice TL",
            textAlign = TextAlign.Center,
            style = textNormal12Black,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            modifier = Modifier.weight(1f)
        )
        Divider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight(),
            color = secondaryGray
        )
        Text(
            text = "$totalPrice TL",
            textAlign = TextAlign.Center,
            style = textNormal12Black,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Lays out the bank cell at weight 1 next to a price stack at weight 3, so the bank cell sits
 * under the first header title and the stack sits under the other three.
 */
@Composable
fun BankIconAndPricesRow(
    imageUrl: String?,
    bankName: String?,
    priceAndInstallmentList: List<PaymentInstallmentUiModel>,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier.border(
            width = 1.dp,
            color = secondaryGray,
            shape = RectangleShape
            )
    ) {
        // Any non-null URL, an empty one included, picks the image branch, and bankName is then
        // not shown at all. The name is used only when the URL is null.
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Fit,
            )
        } else {
            // A null bankName as well as a null URL leaves a blank, vertically centred cell.
            Text(
                text = bankName ?: "",
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = textNormal12Black,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
            )
        }
        // Worked total for the preview entry 33.0 × 3: 33.0 * 3 * 100 = 9900.0, roundToLong gives
        // 9900, and dividing by 100.0 gives 99.0, shown as "99.0 TL".
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(3f)
                .border(
                    width = 1.dp,
                    color = secondaryGray,
                    shape = RectangleShape
                )
        ) {
            // Every row's total cell shows that entry's installment price times its installment
            // count, rounded to two decimals, so each plan shows its own total.
            // An empty list leaves an empty column.
            priceAndInstallmentList.forEachIndexed { index, paymentOption ->
                PriceRow(
                    installmentCount = paymentOption.installmentCount,
                    installmentPrice = paymentOption.price,
                    totalPrice = (paymentOption.price * paymentOption.installmentCount * 100).roundToLong() / 100.0,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .background(
                            color = if ((index + 1) % 2 == 0) {
                                // An odd index (the second, fourth and later rows) gives white.
                                white
                            } else {
                                // An even index gives lightGray. Indexing restarts for each bank
                                // block, so every block's first row is gray.
                                lightGray
                            }
                        )
                )
            }
        }
    }
}

/**
 * All three options pass empty strings for the URL and the name, so every bank cell takes the
 * AsyncImage branch.
 */
@Preview(showBackground = true)
@Composable
fun PaymentOptionsTablePreview() {
    Column(Modifier.padding(20.dp)) {
        // The 33.0 × 3 entry totals 99.0 rather than 100, because each total comes from its own
        // price and count.
        val option = PaymentOptionUiModel("", "", listOf(
            PaymentInstallmentUiModel(100.0, 1),
            PaymentInstallmentUiModel(50.0, 2),
            PaymentInstallmentUiModel(33.0, 3),
            PaymentInstallmentUiModel(25.0, 4),
        ))
        val option2 = PaymentOptionUiModel("", "", listOf(
            PaymentInstallmentUiModel(300.0, 1),
            PaymentInstallmentUiModel(150.0, 2),
        ))
        // A single row with a large amount puts a long figure into the one-line, ellipsized cells.
        val option3 = PaymentOptionUiModel("", "", listOf(
            PaymentInstallmentUiModel(5000000.0, 1),
        ))
        PaymentOptionTableView(
            paymentOptionList = listOf(option, option2, option3)
        )
    }
}

/**
 * The URL is an empty string, not null, so the image branch is chosen and "Diğer bankalar" is not
 * displayed.
 */
@Preview(showBackground = true)
@Composable
fun BankIconAndPricesRowPreview() {
    Column(Modifier.padding(20.dp)) {
        BankIconAndPricesRow(
            imageUrl = "",
            bankName = "Diğer bankalar",
            priceAndInstallmentList = listOf(
                PaymentInstallmentUiModel(100.0,1),
                PaymentInstallmentUiModel(50.0,2),
                PaymentInstallmentUiModel(33.0,3)
            )
        )
    }
}

@Preview
@Composable
fun TitleRowPreview() {
    // The full width and 30dp height are given here, matching what PaymentOptionTableView passes
    // to the header.
    TitleRow(Modifier.fillMaxWidth().height(30.dp))
}

@Preview
@Composable
fun PriceRowPreview() {
    // The total 2000.0 is passed directly, because PriceRow never derives a total from the count
    // and the price.
    PriceRow(1, 1000.0, 2000.0, Modifier.fillMaxWidth().height(30.dp))
}
