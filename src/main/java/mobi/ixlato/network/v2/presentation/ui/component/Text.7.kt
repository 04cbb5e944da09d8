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

// Lays out up to three price labels in a column, beside an optional discount badge.
@Composable
fun NwListTriplePriceWithBadgeHomePage(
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
    isWhiteText: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(badgeAndPriceSpace)
    ) {
        // With the badge off, spacedBy inserts no gap, so the prices start at the row's leading
        // edge.
        if (discountEnabled) {
            // Bottom alignment with 2.dp padding overrides the row's Top alignment so the badge
            // lines up with the lowest price.
            NwDiscountBadgeText(
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(bottom = 2.dp),
                discountRate = discountRate,
                type = discountLabelType,
                minWidth = badgeMinWidth,
                fontSize = badgeFontSize
            )
        }

        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Prices are stacked in reverse, third on top and first at the bottom, so the first
            // price sits at the bottom edge beside the badge. A null price is skipped and the 1.dp
            // spacing closes up behind it.
            if (thirdPrice != null)
                NwPriceText(
                    price = thirdPrice,
                    type = PriceType.THIRD,
                    priceSizeArr = priceSizeArr,
                    isWhiteText = isWhiteText
                )
            if (secondPrice != null)
                NwPriceText(
                    price = secondPrice,
                    type = PriceType.SECOND,
                    priceSizeArr = priceSizeArr,
                    isWhiteText = isWhiteText
                )
            if (firstPrice != null)
                NwPriceText(
                    price = firstPrice,
                    type = PriceType.FIRST,
                    priceSizeArr = priceSizeArr,
                    isWhiteText = isWhiteText
                )
        }
    }
}
