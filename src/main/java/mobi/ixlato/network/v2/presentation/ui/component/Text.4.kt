package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType
import mobi.ixlato.network.v2.presentation.util.PriceType

/**
 * In badgeWidthAndFont, first is the badge width and second its text size.
 */
@Composable
fun NwPriceAndDiscountGroupedText(
    firstPrice: Double,
    secondPrice: Double?,
    thirdPrice: Double?,
    discountRate: Int,
    discountEnabled: Boolean,
    discountLabelType: DiscountLabelType,
    arrangementSpace: Dp = 10.dp,
    badgeWidthAndFont: Pair<Dp, TextUnit> = Pair(46.dp, 13.sp),
    priceTextSize: Array<TextUnit>? = arrayOf(13.sp, 12.sp, 10.sp),
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(arrangementSpace)
    ) {

        // With neither extra price there is nothing to compare against, so only the first price is
        // drawn, and no badge even when discountEnabled is true.
        if (secondPrice == null && thirdPrice == null) {
            NwPriceText(
                number = firstPrice,
                type = PriceType.FIRST,
                textSizes = priceTextSize
            )
        } else {
            // The badge is shown only beside an extra price and sits vertically centred against
            // the price column.
            if (discountEnabled) {
                NwDiscountBadgeText(
                    number = discountRate,
                    type = discountLabelType,
                    containerWidth = badgeWidthAndFont.first,
                    badgeTextSize = badgeWidthAndFont.second,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                )
            }
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // The third price, when present, is always the top line of the column.
                thirdPrice?.let {
                    NwPriceText(
                        number = it, type = PriceType.THIRD, textSizes = priceTextSize
                    )
                }
                // With only a second price, it stacks above the first price; with both extra
                // prices, the second and first sit side by side under the third.
                if (secondPrice != null && thirdPrice == null) {
                    NwPriceText(
                        number = secondPrice, type = PriceType.SECOND, textSizes = priceTextSize
                    )
                    NwPriceText(
                        number = firstPrice, type = PriceType.FIRST, textSizes = priceTextSize
                    )
                } else if (secondPrice != null && thirdPrice != null) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        NwPriceText(
                            number = secondPrice,
                            type = PriceType.SECOND,
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                        // This fixed 10.dp gap between second and first price does not follow
                        // arrangementSpace.
                        Spacer(Modifier.width(10.dp))
                        NwPriceText(
                            number = firstPrice, type = PriceType.FIRST, textSizes = priceTextSize
                        )
                    }
                }
            }
        }
    }
}
