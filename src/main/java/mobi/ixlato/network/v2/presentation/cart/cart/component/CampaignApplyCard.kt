/*
 * Draws a tappable white card for entering or showing a campaign or coupon value, with a leading
 * icon, a thin divider, and either the value or a hint. Both strings are parsed as HTML and
 * converted to annotated text. Whether the value is null or empty decides the border color, the
 * text color and the trailing icon. An optional green info line can appear under the card. The
 * preview composes four cards to show the empty, filled and info states.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import android.text.SpannableStringBuilder
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.green
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.mediumGray
import mobi.ixlato.network.v2.presentation.ui.theme.white
import mobi.ixlato.network.v2.util.toAnnotatedString

/**
 * A null or empty text counts as "no value": the hint is shown, the border is mediumGray and the
 * add icon appears. The modifier parameter styles the inner bordered row, not the outer column.
 * onClick fires for taps anywhere inside the column's padding.
 */
@Composable
fun CampaignApplyCard(
    icon: Int,
    hint: String,
    text: String?,
    infoEnabled: Boolean = false,
    infoIcon: Int? = R.drawable.check_single,
    infoText: String? = null,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    onClick: () -> Unit
) {
    // The hint always goes through HtmlCompat compact mode, so inline tags in the hint string are
    // rendered as styling rather than literal text.
    val spannedHint = HtmlCompat.fromHtml(
        SpannableStringBuilder(hint).toString(),
        HtmlCompat.FROM_HTML_MODE_COMPACT
    )

    // A null text becomes "" so fromHtml gets a non-null string. The parsed result is only
    // displayed when text is non-empty.
    val spannedValue = HtmlCompat.fromHtml(
        SpannableStringBuilder(text ?: "").toString(),
        HtmlCompat.FROM_HTML_MODE_COMPACT
    )

    // remember keeps one interaction source across recompositions. Paired with indication = null
    // below, taps give no ripple or press highlight.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // The vertical padding depends on infoEnabled: 5dp top and bottom without the info line, or
    // 20dp top and 4dp bottom with it. Because clickable comes after padding, the padded margins
    // are not part of the tap area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(
                top = if (!infoEnabled) 5.dp else 20.dp,
                start = 20.dp,
                end = 20.dp,
                bottom = if (!infoEnabled) 5.dp else 4.dp
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The padding(1.dp) after border keeps the content off the 1dp stroke. The second padding
        // then insets the content by 14dp vertically, 20dp at the start and 15dp at the end.
        Row(
            modifier = modifier
                .border(
                    width = 1.dp,
                    shape = RoundedCornerShape(1.0.dp),
                    color = if (text.isNullOrEmpty()) mediumGray else black
                )
                .padding(1.dp)
                .fillMaxWidth()
                .padding(
                    top = 14.dp, bottom = 14.dp,
                    start = 20.dp,
                    end = 15.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 12 and 1 split the leftover width 12:13 and 1:13. For example, 260dp of free
            // width gives this group 240dp and the trailing icon box 20dp.
            Row(
                modifier = Modifier.weight(12f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    modifier = Modifier.size(22.dp),
                    painter = painterResource(id = icon),
                    contentDescription = "campignIcon",
                )

                Spacer(modifier = Modifier.width(20.dp))

                // A 1dp-wide, 22dp-tall vertical divider, the same height as the 22dp leading
                // icon.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(22.dp)
                        .background(mediumGray)
                )

                Spacer(modifier = Modifier.width(20.dp))

                // For example, text = "" shows the hint in mediumDarkGray, while text = "ABC"
                // shows ABC in black. With the default maxLines of 1, longer content is cut with
                // an ellipsis.
                Text(
                    text = if (!text.isNullOrEmpty()) {
                        spannedValue.toAnnotatedString()
                    } else {
                        spannedHint.toAnnotatedString()
                    },
                    color = if (text.isNullOrEmpty()) {
                        mediumDarkGray
                    } else {
                        black
                    },
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.medium)),
                    lineHeight = 22.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines
                )
            }

            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The trailing icon is i_edit when a value is present and ic_coupon_add when it is
                // not, mirroring the text and border switch.
                Icon(
                    modifier = Modifier.size(9.dp),
                    painter = painterResource(id = if (!text.isNullOrEmpty()) R.drawable.i_edit else R.drawable.ic_coupon_add),
                    contentDescription = null,
                )
            }

        }

        // The info row is a fixed 20dp tall with content aligned to the bottom. It is laid out
        // whenever infoEnabled is true, even when infoText is null, in which case it stays empty.
        if (infoEnabled) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                // Nothing is drawn without infoText, so an infoIcon supplied on its own is
                // ignored.
                if (infoText != null) {

                    if (infoIcon != null) {
                        // Top padding of 5dp, bottom padding of 3dp and a size of 9dp take 17dp of
                        // the 20dp row, nudging the icon up from the bottom edge.
                        Icon(
                            painter = painterResource(id = infoIcon),
                            contentDescription = "check",
                            modifier = Modifier
                                .padding(
                                    top = 5.dp,
                                    bottom = 3.dp
                                )
                                .size(9.dp),
                            tint = green
                        )

                        // The spacer is added only with the icon, so when infoIcon is null the
                        // info text starts flush at the left.
                        Spacer(modifier = Modifier.width(6.dp))
                    }

                    Text(
                        text = infoText,
                        color = green,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.normal))
                    )
                }
            }
        }
    }
}

/**
 * Four cards: an empty card; an empty card whose infoText is ignored because infoEnabled is false;
 * a filled card with the info line; and a filled card with two lines.
 */
@Preview
@Composable
fun CampaignApplyCardPreview() {
    Column {
        CampaignApplyCard(
            icon = R.drawable.ic_coupon_code_tag,
            hint = stringResource(id = R.string.basket_coupon_add),
            text = null,
            infoEnabled = false,
            infoIcon = null,
            infoText = null,
            onClick = {}
        )

        Spacer(modifier = Modifier.height(10.dp))

        // infoEnabled is false, so this card looks the same as the first one despite its infoIcon
        // and infoText.
        CampaignApplyCard(
            icon = R.drawable.ic_coupon_code_tag,
            hint = stringResource(id = R.string.basket_coupon_add),
            text = null,
            infoEnabled = false,
            infoIcon = R.drawable.check_single,
            infoText = stringResource(id = R.string.basket_coupon_campaign_confirmed),
            onClick = {}
        )

        Spacer(modifier = Modifier.height(10.dp))

        CampaignApplyCard(
            icon = R.drawable.ic_coupon_code_tag,
            hint = stringResource(id = R.string.basket_coupon_add),
            text = "ASFASFASD",
            infoEnabled = true,
            infoIcon = R.drawable.check_single,
            infoText = stringResource(id = R.string.basket_coupon_campaign_confirmed),
            onClick = {}
        )

        Spacer(modifier = Modifier.height(10.dp))

        // maxLines = 2 lets the longer value wrap onto a second 22sp line before it is ellipsized.
        CampaignApplyCard(
            icon = R.drawable.ic_coupon_code_tag,
            hint = stringResource(id = R.string.basket_coupon_add),
            text = "İade kartınızdan 2.500,00 TL harcama yapılacak.",
            infoEnabled = true,
            infoIcon = R.drawable.check_single,
            infoText = stringResource(id = R.string.basket_coupon_campaign_confirmed),
            maxLines = 2,
            onClick = {}
        )
    }
}
