package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.utils.format
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium10GrayLinedThrough
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium10SecGrayLinedThrough
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12GrayLinedThrough
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12SecGrayLinedThrough
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium13Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium13White
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal10PriceGrayLineThrough
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal9PriceGrayLineThrough
import mobi.ixlato.network.v2.presentation.util.PriceType

@Composable
fun NwPriceText(
    price: Double?,
    moneyUnit: String? = stringResource(R.string.turkish_lira),
    priceType: PriceType,
    priceSize : Array<TextUnit> = arrayOf(13.sp, 12.sp, 10.sp),
    modifier: Modifier = Modifier,
    isWhite : Boolean = false
) {

    // isWhite picks the light variant of each style. The fontSize from priceSize then replaces the
    // style's own size.
    val textStyle = when(priceType) {
        // Each type reads its own slot of priceSize: FIRST index 0, SECOND 1, THIRD 2. A shorter
        // array throws only when the missing slot's type is used.
        PriceType.FIRST -> (if (isWhite) textMedium13White else textMedium13Black).copy(fontSize = priceSize[0])
        PriceType.SECOND -> (if (isWhite) textMedium12SecGrayLinedThrough else textMedium12GrayLinedThrough).copy(fontSize = priceSize[1])
        PriceType.THIRD -> (if (isWhite) textMedium10SecGrayLinedThrough else textMedium10GrayLinedThrough).copy(fontSize = priceSize[2])
    }

    // A null price renders an empty string, so this Text is always emitted. TextAlign.Start
    // overrides any alignment the theme style carries.
    Text(
        text = if (price != null) price.format(2) + " " + moneyUnit else "",
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle.copy(textAlign = TextAlign.Start)
    )
}

/**
 * Unlike NwPriceText, price is non-null, sizes come fixed from the theme styles, and there is no
 * white variant.
 */
@Composable
fun NwListingPriceText(
    price: Double,
    moneyUnit: String? = stringResource(R.string.turkish_lira),
    priceType: PriceType,
    modifier: Modifier = Modifier,
) {

    val textStyle = when(priceType) {
        PriceType.FIRST -> textMedium12Black
        PriceType.SECOND -> textNormal10PriceGrayLineThrough
        PriceType.THIRD -> textNormal9PriceGrayLineThrough
    }

    Text(
        text = (price.format(2) + " " + moneyUnit),
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle.copy(textAlign = TextAlign.Start)
    )
}
