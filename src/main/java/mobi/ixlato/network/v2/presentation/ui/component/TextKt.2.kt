package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType

@Preview(showBackground = true)
@Composable
fun NwCircleColorItemTextPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // circleCenterValue is omitted, so its default value is used.
        NwCircleColorItemText(
            circleCenterColor = black
        )

        NwCircleColorItemText(circleCenterValue = "+00", circleCenterColor = red)
    }
}

@Preview(showBackground = true)
@Composable
fun NwHyperLinkTextPreview() {
    NwHyperlinkText(
        fullText = stringResource(id = R.string.register_aymarka_electronic_agrement_info),
        linkText = listOf(stringResource(id = R.string.aymarka_electronic_agrement_underlined_part)),
        hyperLinkURL = listOf(
            "https://www.store.example/${stringResource(id = R.string.web_url_app_ticari_iletisim_izni)}" to stringResource(
                id = R.string.electronic_agreement_title
            )
        )
    ) { }
}

@Composable
@Preview(showBackground = true)
fun NwDiscountBadgeTextPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The two badges sit at the ends of the percent range, 1 and 100, each with a different
        // label type.
        NwDiscountBadgeText(
            discountPercent = 1,
            discountLabelType = DiscountLabelType.LOW
        )

        NwDiscountBadgeText(
            discountPercent = 100,
            discountLabelType = DiscountLabelType.HIGH
        )
    }
}

@Composable
@Preview(showBackground = true)
fun NwPriceAndDiscountGroupedTextPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // The old price and basket discount here run to twelve and eleven digits, far above the
        // price, to show very long figures.
        NwPriceAndDiscountGroupedText(
            price = 10011.00,
            oldPrice = 200182381283.00,
            basketDiscount = 30000000000.00,
            discountPercent = 50,
            discountEnabled = true,
            discountLabelType = DiscountLabelType.HIGH
        )

        // This sample and the next use the same numbers and differ only in discountLabelType, so
        // LOW and HIGH can be compared side by side.
        NwPriceAndDiscountGroupedText(
            price = 100.00,
            oldPrice = 200.00,
            basketDiscount = null,
            discountPercent = 1,
            discountEnabled = true,
            discountLabelType = DiscountLabelType.LOW
        )

        NwPriceAndDiscountGroupedText(
            price = 100.00,
            oldPrice = 200.00,
            basketDiscount = null,
            discountPercent = 1,
            discountEnabled = true,
            discountLabelType = DiscountLabelType.HIGH
        )

        // A null oldPrice and basketDiscount with discountPercent 0 are shown while
        // discountEnabled stays true.
        NwPriceAndDiscountGroupedText(
            price = 100.00,
            oldPrice = null,
            basketDiscount = null,
            discountPercent = 0,
            discountEnabled = true,
            discountLabelType = DiscountLabelType.LOW
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NwListTriplePriceWithBadgePreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        NwListTriplePriceWithBadge(
            price = 10011.00,
            oldPrice = 200182381283.00,
            basketDiscount = 30000000000.00,
            discountEnabled = true,
            discountPercent = 99,
            discountLabelType = DiscountLabelType.HIGH
        )

        NwListTriplePriceWithBadge(
            price = 100.00,
            oldPrice = 200.00,
            basketDiscount = null,
            discountEnabled = true,
            discountPercent = 1,
            discountLabelType = DiscountLabelType.LOW
        )

        NwListTriplePriceWithBadge(
            price = 100.00,
            oldPrice = 200.00,
            basketDiscount = null,
            discountEnabled = true,
            discountPercent = 1,
            discountLabelType = DiscountLabelType.HIGH
        )

        // Unlike the last grouped sample above, discountEnabled is false here.
        NwListTriplePriceWithBadge(
            price = 100.00,
            oldPrice = null,
            basketDiscount = null,
            discountEnabled = false,
            discountPercent = 0,
            discountLabelType = DiscountLabelType.LOW
        )
    }
}
