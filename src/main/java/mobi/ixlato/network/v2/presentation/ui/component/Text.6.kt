package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType
import mobi.ixlato.network.v2.presentation.util.PriceType

// region PRICE TEXT

@Composable
fun NwListTriplePriceWithBadge(
    firstPrice: Double?,
    secondPrice: Double?,
    thirdPrice: Double?,
    discountEnabled: Boolean,
    discountRate: Int,
    discountLabelType: DiscountLabelType,
    priceSizeArr: Array<TextUnit>? = arrayOf(12.sp, 10.sp, 9.sp),
    badgeFontSize: TextUnit = 9.sp,
    badgeMinWidth: Dp = 32.dp,
    badgeAndPriceSpace: Dp = 4.dp,
    modifier: Modifier = Modifier,
) {
    // Both children set their own vertical alignment, so the Row's Top alignment is overridden for
    // each of them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(badgeAndPriceSpace),
        verticalAlignment = Alignment.Top
    ) {
        // When discounts are off, only the price column is laid out, so badgeAndPriceSpace adds no
        // gap and discountRate and discountLabelType are ignored.
        if (discountEnabled) {
            // Bottom alignment with 2dp bottom padding keeps the badge next to the lowest line,
            // the first price, instead of the top.
            NwDiscountBadgeText(
                discountRate = discountRate,
                discountLabelType = discountLabelType,
                badgeMinWidth = badgeMinWidth,
                badgeFontSize = badgeFontSize,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(bottom = 2.dp)
            )
        }
        // Centered vertically so the price stack sits mid-row when the badge is taller than the
        // stack.
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Prices are stacked from third down to first
            NwPriceText(
                price = thirdPrice,
                priceType = PriceType.THIRD,
                priceSizeArr = priceSizeArr
            )
            NwPriceText(
                price = secondPrice,
                priceType = PriceType.SECOND,
                priceSizeArr = priceSizeArr
            )
            NwPriceText(
                price = firstPrice,
                priceType = PriceType.FIRST,
                priceSizeArr = priceSizeArr
            )
        }
    }
}

// endregion
