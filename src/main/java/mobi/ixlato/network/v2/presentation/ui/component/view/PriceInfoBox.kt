/*
 * Renders an order's price breakdown in Compose as rows pairing a label with an amount. SummaryBox
 * picks a layout from a version string: "v1" goes to PriceInfoBox, which shows a fixed list of
 * optional amounts with labels from string resources, and "v2" goes to PriceInfoBoxNew, which
 * takes its labels from summary models and can expand the discount breakdown. PriceInfoBoxNew
 * holds the expanded flag in remembered state and passes it to PriceInfoItemNew, which animates an
 * arrow and calls back on tap. Amounts arrive as preformatted strings, and the v2 path appends "
 * TL" to model amounts itself.
 */
package mobi.ixlato.network.v2.presentation.ui.component.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.order.OrderDiscountsSummary
import mobi.ixlato.network.v2.data.model.response.order.OrderPaymentSummary
import mobi.ixlato.network.v2.presentation.checkout.complete.data.PriceInfoUiData
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.theme.black

/**
 * Entry point that routes one PriceInfoUiData to either layout, so callers switch layouts by
 * changing only the version argument.
 */
@Composable
fun SummaryBox(
    version: String,
    priceInfo: PriceInfoUiData,
    paymentSummary: List<OrderPaymentSummary>? = null,
    discountsSummary: OrderDiscountsSummary? = null,
    hasDivider: Boolean = false,
    generalTotalTextStyle: TextStyle = TextStyle(
        color = black,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.normal)),
        textAlign = TextAlign.End
    )
) {
    // The match is exact and has no else branch, so any version other than "v1" or "v2" (for
    // example "V2" or "") draws nothing. "v1" ignores paymentSummary, discountsSummary and
    // hasDivider. "v2" ignores generalTotalTextStyle and every discount field of priceInfo.
    when (version) {
        "v1" -> {
            // V1
            PriceInfoBox(
                subTotal = priceInfo.subTotal,
                labelDiscount = priceInfo.labelDiscount,
                discount = priceInfo.discount,
                couponDiscount = priceInfo.couponDiscount,
                giftCardPoints = priceInfo.giftCardPoints,
                hopiParacikUsage = priceInfo.hopiParacikUsage,
                netPointsUsage = priceInfo.netPointsUsage,
                kargoPrice = priceInfo.kargoPrice,
                generalTotal = priceInfo.generalTotal,
                generalTotalTextStyle = generalTotalTextStyle,
                imfCardAmount = priceInfo.imfCardDiscount
            )
        }

        "v2" -> {
            // Only subtotal, cargo and total come from priceInfo here. Discount and payment rows
            // appear only if the caller also passes discountsSummary and paymentSummary.
            PriceInfoBoxNew(
                subTotal = priceInfo.subTotal,
                orderPaymentSummary = paymentSummary,
                orderDiscountsSummary = discountsSummary,
                cargoPrice = priceInfo.kargoPrice,
                generalTotal = priceInfo.generalTotal,
                hasDivider = hasDivider
            )
        }
    }
}

/**
 * Each argument is optional and independent, so the caller controls which rows exist by passing
 * null for the ones to hide.
 */
@Composable
fun PriceInfoBox(
    modifier: Modifier = Modifier,
    subTotal: String? = null,
    labelDiscount: String? = null,
    discount: String? = null,
    couponDiscount: String? = null,
    giftCardPoints: String? = null,
    hopiParacikUsage: String? = null,
    netPointsUsage: String? = null,
    kargoPrice: String? = null,
    generalTotal: String? = null,
    generalTotalTextStyle: TextStyle = TextStyle(
        color = black,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.normal)),
        textAlign = TextAlign.End
    ),
    imfCardAmount: String? = null
) {
    // The 12dp spacing plus the 8dp spacer of the total block leaves 20dp above the total's
    // divider, matching the 20dp below it.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A row is drawn only for a non-null value, always in this fixed order. An empty string
        // still draws a row with a blank amount.
        if (subTotal != null) {
            PriceInfoItem(R.string.sub_total, subTotal)
        }

        if (labelDiscount != null) {
            PriceInfoItem(R.string.price_label_discount_total, labelDiscount)
        }

        if (discount != null) {
            PriceInfoItem(R.string.price_coupon_hopi_discount_total, discount)
        }

        if (couponDiscount != null) {
            PriceInfoItem(R.string.price_coupon_discount_total, couponDiscount)
        }

        if (giftCardPoints != null) {
            PriceInfoItem(R.string.price_gift_discount_total, giftCardPoints)
        }

        if (hopiParacikUsage != null) {
            PriceInfoItem(R.string.hopi_usage_info, hopiParacikUsage)
        }

        if (netPointsUsage != null) {
            PriceInfoItem(R.string.netpoints_usage, netPointsUsage)
        }

        if (imfCardAmount != null) {
            PriceInfoItem(R.string.imf_basket_card, imfCardAmount)
        }

        // The label is chosen by exact text match. For example, "0.00 TL" shows the free_cargo
        // label, while "0,00 TL" or "0 TL" falls to price_cargo. The amount itself is shown in
        // both cases.
        if (kargoPrice != null) {
            PriceInfoItem(
                if (kargoPrice == "0.00 TL") R.string.free_cargo else R.string.price_cargo,
                kargoPrice
            )
        }

        // The total sits in its own column, so the outer 12dp spacing applies once above the whole
        // block and not between its divider and row.
        if (generalTotal != null) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                NwDivider()
                Spacer(modifier = Modifier.height(20.dp))
                // The left label is fixed at medium 16sp, while the amount takes the caller's
                // generalTotalTextStyle, so only the amount's look can be changed.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.price_general_total),
                        color = black,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.medium)),
                        textAlign = TextAlign.Start
                    )

                    Text(
                        text = generalTotal,
                        style = generalTotalTextStyle
                    )
                }
            }
        }
    }
}

/**
 * Unlike PriceInfoBox, labels for discounts and payments come from the models' displayName, and
 * every row goes through PriceInfoItemNew.
 */
@Composable
fun PriceInfoBoxNew(
    subTotal: String? = null,
    orderPaymentSummary: List<OrderPaymentSummary>? = null,
    orderDiscountsSummary: OrderDiscountsSummary? = null,
    cargoPrice: String? = null,
    generalTotal: String? = null,
    hasDivider: Boolean = false
) {
    // Starts collapsed. Because it uses remember rather than rememberSaveable, the flag survives
    // recomposition but resets when the composable leaves the composition or the activity is
    // recreated.
    val isDiscountsExpanded = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        if (subTotal != null) {
            PriceInfoItemNew(
                LocalContext.current.getString(R.string.sub_total),
                subTotal,
                R.font.medium,
                14
            )
        }

        // The header row is the only one built with an icon and an onClick, so it is the only row
        // where a tap does anything. Each tap flips the flag, which redraws both the arrow and the
        // sub-rows below.
        if (orderDiscountsSummary != null) {
            PriceInfoItemNew(
                orderDiscountsSummary.displayName,
                "${orderDiscountsSummary.displayAmount} TL",
                R.font.medium,
                14,
                isIconVisible = true,
                isRotated = isDiscountsExpanded.value,
                onClick = {
                    isDiscountsExpanded.value = !isDiscountsExpanded.value
                }
            )

            // Sub-rows use a smaller 12sp normal font to read as children of the 14sp header. An
            // empty subPrices list leaves the header with nothing to expand.
            if (isDiscountsExpanded.value) {
                orderDiscountsSummary.subPrices.forEach {
                    PriceInfoItemNew(
                        it.displayName,
                        "${it.displayAmount} TL",
                        R.font.normal,
                        12
                    )
                }
            }
        }


        // One row per payment entry, in list order. An empty list draws nothing, just like null.
        if (orderPaymentSummary != null) {
            orderPaymentSummary.forEach {
                PriceInfoItemNew(
                    it.displayName,
                    "${it.displayAmount} TL",
                    R.font.medium,
                    14
                )
            }
        }

        // Uses the same exact "0.00 TL" match as PriceInfoBox to pick the free-cargo label.
        if (cargoPrice != null) {
            PriceInfoItemNew(
                LocalContext.current.getString(if (cargoPrice == "0.00 TL") R.string.free_cargo else R.string.price_cargo),
                cargoPrice,
                R.font.medium,
                14
            )
        }

        // Wrapping divider and spacer in one Column makes them a single child of the spaced
        // column. The divider then sits 12dp below the previous row, and the total 24dp below it
        // (12dp spacer plus 12dp spacing).
        if (hasDivider) {
            Column {
                NwDivider()
                Spacer(Modifier.height(12.dp))
            }
        }

        if (generalTotal != null) {
            PriceInfoItemNew(
                LocalContext.current.getString(R.string.price_general_total),
                generalTotal,
                R.font.medium,
                14
            )
        }
    }
}

/**
 * Used by the v1 layout. The label is a string resource id resolved here, in normal 14sp, next to
 * a medium 14sp value with no explicit colour.
 */
@Composable
fun PriceInfoItem(label: Int, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            stringResource(label),
            color = black,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.normal)),
            textAlign = TextAlign.Start
        )
        Text(
            value,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.medium))
        )
    }
}

/**
 * textFont is a font resource id and size is in sp. isIconVisible both shows the arrow and enables
 * onClick, and isRotated drives the arrow angle.
 */
@Composable
fun PriceInfoItemNew(
    label: String,
    value: String,
    textFont: Int,
    size: Int,
    isIconVisible: Boolean = false,
    isRotated: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Expanded targets 0° and collapsed targets 180°, animated between them. Added to the fixed
    // rotate(180f) on the icon, collapsed gives 360° (the drawable as drawn) and expanded gives
    // 180° (flipped).
    val angle by animateFloatAsState(
        targetValue = if (isRotated) 0f
        else 180F, label = ""
    )

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remembered so the clickable keeps the same source across recompositions. With indication
        // set to null, taps show no ripple.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // Weights 1.5 and 0.75 give the label side two thirds of the row and the value one third
        // (1.5 / 2.25). The whole label area is clickable, but the tap is passed on only when the
        // icon is visible.
        Row(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .height(IntrinsicSize.Max)
                .weight(1.5f)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClick = { if (isIconVisible) onClick() }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipped to one line with an ellipsis, so a long label such as the one in the preview
            // is cut off instead of wrapping.
            Text(
                label,
                color = black,
                fontSize = size.sp,
                fontFamily = FontFamily(Font(textFont)),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            if (isIconVisible) {
                Spacer(
                    modifier = Modifier.width(8.dp)
                )
                // Drawn at 12dp between an 8dp gap before it and a 4dp gap after it, both part of
                // the clickable area.
                Icon(
                    painter = painterResource(
                        R.drawable.arrow_new_down
                    ),
                    contentDescription = "expand discounts button",
                    modifier = Modifier
                        .size(12.dp)
                        .rotate(180f)
                        .graphicsLayer(rotationZ = angle),
                    tint = black
                )
                Spacer(
                    modifier = Modifier.width(4.dp)
                )
            }
        }

        // Limited to one line and right-aligned. No overflow is set, so the Text default of
        // clipping applies to a value wider than its third of the row.
        Text(
            value,
            modifier = Modifier.weight(.75f),
            color = black,
            fontSize = size.sp,
            fontFamily = FontFamily(Font(textFont)),
            textAlign = TextAlign.End,
            maxLines = 1,
        )
    }
}

@Preview
@Composable
fun PreviewBoxItemPreview() {
    // A very long label with a nine-digit amount at 12sp shows how both sides truncate within
    // their weighted widths.
    PriceInfoItemNew(
        label = "telsakjdal\u015fjdladjla\u015fdjka\u015flsdk\u015falskdasd\u015fasijda\u015fskfj\u015fklsdafhlskdfjhsdfklsjdaflksdjfskldfjasdlfkajsflkjd\u015falfjasd\u015flfjst",
        value = "999999999 TL",
        textFont = R.font.normal,
        size = 12,
        onClick = {}
    )
}

@Preview
@Composable
fun PriceInfoBoxPreview() {
    // Two v1 boxes stacked for comparison, differing only in the total's style.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Every row gets "1 TL", so cargo shows the price_cargo label. imfCardAmount is left out,
        // so that row is absent.
        PriceInfoBox(
            subTotal = "1 TL",
            labelDiscount = "1 TL",
            discount = "1 TL",
            couponDiscount = "1 TL",
            giftCardPoints = "1 TL",
            hopiParacikUsage = "1 TL",
            netPointsUsage = "1 TL",
            kargoPrice = "1 TL",
            generalTotal = "1 TL"
        )
        // Passes a bold medium style, which changes only the total amount and not the fixed total
        // label.
        PriceInfoBox(
            subTotal = "1 TL",
            labelDiscount = "1 TL",
            discount = "1 TL",
            couponDiscount = "1 TL",
            giftCardPoints = "1 TL",
            hopiParacikUsage = "1 TL",
            netPointsUsage = "1 TL",
            kargoPrice = "1 TL",
            generalTotal = "1 TL",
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
