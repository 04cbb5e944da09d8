package mobi.ixlato.network.v2.presentation.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.Top
import androidx.compose.ui.Alignment.Companion.TopStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.v2.presentation.ui.theme.discountRed
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium13Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium13DiscountRed
import mobi.ixlato.network.v2.presentation.ui.theme.white
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType

@Composable
fun NwHeaderWithIconText(
    headerText: String,
    @DrawableRes
    endIcon: Int?,
    isIconClickEnabled: Boolean,
    onIconClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp? = null
) {
    Box(
        modifier = modifier.background(white),
        contentAlignment = TopStart,
    ) {

        // Center overrides the Box's TopStart alignment for this Row only.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Center)
                .padding(top = 15.dp, bottom = 15.dp, start = 15.dp, end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Top
        ) {
            Text(
                text = headerText,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = textMedium13Black,
                textAlign = TextAlign.Center
            )
            // A null endIcon leaves just the header text.
            endIcon?.let { resId ->
                if (size != null) {
                    Icon(
                        painter = painterResource(resId),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(
                                enabled = isIconClickEnabled,
                                onClick = onIconClick
                            )
                            .size(size)
                    )
                } else {
                    // With no size given, the icon takes the painter's own size.
                    Icon(
                        painter = painterResource(resId),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(
                                enabled = isIconClickEnabled,
                                onClick = onIconClick
                            )
                    )
                }
            }
        }

        // The divider shares the Box with the Row and is pinned to the bottom edge, under the
        // Row's 15.dp bottom padding.
        NwDivider(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.BottomCenter)
        )
    }
}

@Composable
fun NwDiscountBadgeText(
    discountRate: Int,
    discountLabelType: DiscountLabelType,
    minRequiredWidth: Dp = 46.dp,
    badgeFontSize: TextUnit = 13.sp,
    modifier: Modifier = Modifier
) {
    // Border, background and text colours of the badge
    val colors = when (discountLabelType) {
        DiscountLabelType.HIGH -> {
            // HIGH is a solid red badge with white text.
            listOf(discountRed, discountRed, white)
        }

        DiscountLabelType.LOW -> {
            // LOW is outlined: red border and text on a white fill. Each list is indexed by
            // position below, so keep the border, background, text order.
            listOf(discountRed, white, discountRed)
        }
    }

    // widthIn sets only a minimum, 46.dp by default, so short rates like "%5" keep the badge width
    // while longer text can widen it.
    Surface(
        modifier = modifier.widthIn(minRequiredWidth),
        border = BorderStroke(1.dp, colors[0]),
        color = colors[1],
    ) {
        // The percent sign comes before the number, so a rate of 25 shows as "%25". maxLines = 1
        // keeps the badge to one line.
        Text(
            text = "%${discountRate}",
            modifier = Modifier.padding(7.dp),
            maxLines = 1,
            style = textMedium13DiscountRed.copy(
                color = colors[2],
                fontSize = badgeFontSize,
                textAlign = TextAlign.Center
            )
        )

    }
}
