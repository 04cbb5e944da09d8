/*
 * Compose building blocks for shop screens: price labels, clothing-size rows with stock notes,
 * discount badges, a header with an optional icon, text with tappable spans, HTML text and a small
 * coloured dot. NwPriceText and NwListingPriceText each render one price string with a style
 * chosen by PriceType. The grouped and triple-price composables stack several of those in a
 * Column, usually next to NwDiscountBadgeText inside a Row. Styles and colours come from the theme
 * package, and prices go through the shared format extension. None of the composables uses
 * remember or other Compose state, and the @Preview functions at the end call the others with
 * fixed sample values.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal10Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal10BlackUnderlined
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal10White
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal13Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal13Black30
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal13White
import mobi.ixlato.network.v2.presentation.ui.theme.white
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.Top
import androidx.compose.ui.Alignment.Companion.TopStart
import androidx.compose.ui.unit.Dp
import mobi.ixlato.network.v2.presentation.ui.theme.discountRed
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium13DiscountRed
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import mobi.ixlato.network.v2.data.model.response.common.PriceModel
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium4White
import mobi.ixlato.network.v2.presentation.ui.theme.red

/**
 * Renders one price on a single line, ellipsized when too long. The style is chosen by priceType
 * and isWhite, then its font size is replaced from priceSize, indexed by type: FIRST uses [0],
 * SECOND [1], THIRD [2]. The array must therefore have at least three entries for THIRD to work.
 * The default moneyUnit is read from resources during composition, so callers that pass "TL" skip
 * that lookup.
 */
@Composable
fun NwPriceText(
    price: Double?,
    moneyUnit: String? = stringResource(R.string.turkish_lira),
    priceType: PriceType,
    priceSize : Array<TextUnit> = arrayOf(13.sp, 12.sp, 10.sp),
    modifier: Modifier = Modifier,
    isWhite : Boolean = false
) {

    // With isWhite the SECOND and THIRD styles switch from the Gray struck-through variants to the
    // SecGray ones; FIRST switches from black to white text. With the default sizes, a THIRD price
    // is drawn at 10.sp.
    val textStyle = when(priceType) {
        PriceType.FIRST -> (if (isWhite) textMedium13White else textMedium13Black).copy(fontSize = priceSize[0])
        PriceType.SECOND -> (if (isWhite) textMedium12SecGrayLinedThrough else textMedium12GrayLinedThrough).copy(fontSize = priceSize[1])
        PriceType.THIRD -> (if (isWhite) textMedium10SecGrayLinedThrough else textMedium10GrayLinedThrough).copy(fontSize = priceSize[2])
    }

    // A null price yields an empty string instead of skipping the Text, so callers that pass null
    // still get an empty Text node. A non-null price becomes format(2), a space, then the unit; a
    // null moneyUnit is appended by Kotlin string concatenation as the word null.
    Text(
        text = if (price != null) price.format(2) + " " + moneyUnit else "",
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle.copy(textAlign = TextAlign.Start)
    )
}

/**
 * Listing variant of NwPriceText: price is non-null and the three theme styles keep their own font
 * sizes, with no size array and no white option.
 */
@Composable
fun NwListingPriceText(
    price: Double,
    moneyUnit: String? = stringResource(R.string.turkish_lira),
    priceType: PriceType,
    modifier: Modifier = Modifier,
) {

    // FIRST is the plain black style; SECOND and THIRD are the gray line-through price styles, in
    // descending sizes given by their names.
    val textStyle = when(priceType) {
        PriceType.FIRST -> textMedium12Black
        PriceType.SECOND -> textNormal10PriceGrayLineThrough
        PriceType.THIRD -> textNormal9PriceGrayLineThrough
    }

    // Same text shape as NwPriceText: formatted price, one space, then the unit, with start
    // alignment forced onto the chosen style.
    Text(
        text = (price.format(2) + " " + moneyUnit),
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle.copy(textAlign = TextAlign.Start)
    )
}

/**
 * One selectable size row: the size label on the left and, depending on stockCount, a stock note
 * on the right. The selection only changes the background and text colours; tapping the whole row
 * is not handled here, only the out-of-stock note calls onOutOfStockClick.
 */
@Composable
fun NwSizeText(
    sizeText: String,
    stockCount: Int,
    isSelected: Boolean,
    onOutOfStockClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Background is black when selected and white otherwise; SpaceBetween pushes the stock note to
    // the far right edge of the row.
    Row(
        modifier = modifier
            .background(color = if (isSelected) black else white)
            .padding(start = 15.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The when is checked top to bottom, so a zero stock always gives the faded
        // textNormal13Black30 style, even when isSelected is true.
        Text(
            text = sizeText,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = when {
                stockCount == 0 -> textNormal13Black30
                isSelected -> textNormal13White
                else -> textNormal13Black
            }
        )
        // Three outcomes: 0 shows the clickable alarm icon and underlined note; 1 or 2 shows the
        // running-out message; any other value, including 3 and above or a negative count, shows
        // no note at all.
        if(stockCount == 0){
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                modifier = Modifier.clickable(onClick = onOutOfStockClick),
                verticalAlignment = Alignment.Top
            ){
                // A null contentDescription means accessibility services get no label from the
                // icon; the text next to it carries the meaning.
                Icon(
                    painter = painterResource(id = R.drawable.ic_alarm_icon),
                    contentDescription = null
                )
                Text(
                    text = stringResource(id = R.string.size_not_enough),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = textNormal10BlackUnderlined
                )
            }
        }else if(stockCount in 1..2) {
            // stockCount is passed as the format argument of the string resource, so a count of 2
            // is inserted into the running-out message.
            Text(
                text = stringResource(id = R.string.product_quantity_running_out, stockCount),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = if (isSelected) {
                    textNormal10White
                } else {
                    textNormal10Black
                }
            )
        }
    }
}
/**
 * Same layout as NwSizeText for shared lists, but the out-of-stock note is plain text with no
 * click handler and no icon.
 */
@Composable
fun NwSizeTextSharedList(
    sizeText: String,
    stockCount: Int,
    isSelected: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(color = if (isSelected) black else white)
            .padding(start = 15.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = sizeText,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = when {
                stockCount == 0 -> textNormal13Black30
                isSelected -> textNormal13White
                else -> textNormal13Black
            }
        )
        // The out-of-stock note always uses black text, while the running-out note below flips to
        // white when the row is selected.
        if(stockCount == 0){
            Text(
                text = stringResource(id = R.string.shared_products_out_of_stock),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = textNormal10Black
            )
        }else if(stockCount in 1..2) {
            Text(
                text = stringResource(id = R.string.product_quantity_running_out, stockCount),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = if (isSelected) {
                    textNormal10White
                } else {
                    textNormal10Black
                }
            )
        }
    }
}

/**
 * Section header row: headerText on the left and an optional icon on the right, with a divider
 * drawn along the bottom edge. The icon click only fires when isIconClickEnabled is true; size,
 * when given, fixes the icon's size.
 */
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
    // A Box lets the Row and the divider overlap: the Row is centred and the divider is pinned to
    // BottomCenter, so the divider sits inside the header's height instead of below it.
    Box(
        modifier = modifier.background(white),
        contentAlignment = TopStart,
    ) {

        // Padding is asymmetric, 15.dp at the start and 20.dp at the end, matching the size rows
        // above so header and rows line up.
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
            // A null endIcon leaves only the text in the row; the resource id is used as given.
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
                    // With clickable disabled the icon still shows but taps are ignored, since
                    // enabled = false switches off the click handling.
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

        // Drawn after the Row, so within the Box it is placed on top of the Row's bottom area.
        NwDivider(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.BottomCenter)
        )
    }
}

/**
 * Bordered badge that shows the discount rate with a leading percent sign, e.g. discountRate 50
 * renders "%50". widthIn sets only a minimum width, so larger rates or fonts can still make the
 * badge wider.
 */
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
        // HIGH is the filled look: red border, red background and white text.
        DiscountLabelType.HIGH -> {
            listOf(discountRed, discountRed, white)
        }

        // LOW is the outlined look: red border, white background and red text.
        DiscountLabelType.LOW -> {
            listOf(discountRed, white, discountRed)
        }
    }

    // colors is read by position: [0] is the 1.dp border, [1] the surface fill, and [2] the text
    // colour below.
    Surface(
        modifier = modifier.widthIn(minRequiredWidth),
        border = BorderStroke(1.dp, colors[0]),
        color = colors[1],
    ) {
        // The 7.dp padding on every side sets the badge height around the single line of centred
        // text.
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

/**
 * Groups up to three prices with an optional badge. firstPrice is always shown; which extra prices
 * appear and how they are stacked depends on which of secondPrice and thirdPrice are null.
 * badgeWidthAndFont carries the badge's minimum width and font size as one Pair, and priceTextSize
 * is passed to every NwPriceText.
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
    priceTextSize: Array<TextUnit> = arrayOf(13.sp, 12.sp, 10.sp),
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(arrangementSpace)
    ) {

        // With no second and no third price only the FIRST price is drawn, and the badge is
        // skipped even when discountEnabled is true.
        if (secondPrice == null && thirdPrice == null) {
            NwPriceText(
                price = firstPrice,
                priceType = PriceType.FIRST,
                priceSize = priceTextSize
            )
        } else {
            // The badge is the first child of the Row, so it sits to the left of the price column,
            // spaced by arrangementSpace.
            if (discountEnabled) {
                NwDiscountBadgeText(
                    discountRate = discountRate,
                    discountLabelType = discountLabelType,
                    minRequiredWidth = badgeWidthAndFont.first,
                    badgeFontSize = badgeWidthAndFont.second,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                )
            }
            // Trace for first 100, second 200, third null: the third line is skipped, then the
            // struck 200 sits above 100. With all three set, the third price goes on top and 200
            // and 100 share one row beneath it.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // When present, the third price is always the top line of the column.
                thirdPrice?.let {
                    NwPriceText(
                        price = it, priceType = PriceType.THIRD, priceSize = priceTextSize
                    )
                }
                // Only second set: second and first are stacked vertically, so the FIRST price
                // ends up on the lowest line.
                if (secondPrice != null && thirdPrice == null) {
                    NwPriceText(
                        price = secondPrice, priceType = PriceType.SECOND, priceSize = priceTextSize
                    )
                    NwPriceText(
                        price = firstPrice, priceType = PriceType.FIRST, priceSize = priceTextSize
                    )
                } else if (secondPrice != null && thirdPrice != null) {
                    // Both set: second and first sit side by side in one row under the third
                    // price, with the second vertically centred against the first.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        NwPriceText(
                            price = secondPrice,
                            priceType = PriceType.SECOND,
                            priceSize = priceTextSize,
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                        // Fixed 10.dp gap between the two prices in this row, independent of
                        // arrangementSpace.
                        Spacer(Modifier.width(10.dp))
                        NwPriceText(
                            price = firstPrice, priceType = PriceType.FIRST, priceSize = priceTextSize
                        )
                    }
                } else {
                    // Reached when thirdPrice is set but secondPrice is null, so the column shows
                    // the third price above the first.
                    NwPriceText(
                        price = firstPrice, priceType = PriceType.FIRST, priceSize = priceTextSize
                    )
                }
            }
        }
    }
}

/**
 * Listing counterpart of NwPriceAndDiscountGroupedText built on NwListingPriceText, with the badge
 * at its default 46.dp and 13.sp and both the badge and the column aligned to the bottom of the
 * row.
 */
@Composable
fun NwListingPriceAndDiscountGroupedText(
   firstPrice: Double, secondPrice: Double?, thirdPrice: Double?,
   discountRate: Int, discountEnabled: Boolean,
   discountLabelType: DiscountLabelType, modifier: Modifier = Modifier
) {
   Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.spacedBy(10.dp),
      verticalAlignment = Alignment.Top
   ) {
      when {
         // No extra prices means no badge and no column, only the single FIRST price directly in
         // the row.
         secondPrice == null && thirdPrice == null -> {
            NwListingPriceText(price = firstPrice, priceType = PriceType.FIRST)
         }

         else -> {
            // Both the badge and the column align to Bottom, so the badge lines up with the lowest
            // line, which is firstPrice.
            if (discountEnabled) {
               NwDiscountBadgeText(
                  modifier = Modifier.align(Alignment.Bottom),
                  discountRate = discountRate, discountLabelType = discountLabelType
               )
            }
            Column(
               modifier = Modifier.align(Alignment.Bottom),
               verticalArrangement = Arrangement.SpaceBetween,
               horizontalAlignment = Alignment.Start
            ) {

               // The column stacks third, second, first from top to bottom, so firstPrice is on
               // the lowest line; the second price, when set, sits above it.
               if (thirdPrice != null) {
                  NwListingPriceText(price = thirdPrice, priceType = PriceType.THIRD)
               }

               if (secondPrice != null) {
                  NwListingPriceText(price = secondPrice, priceType = PriceType.SECOND)
               }
               NwListingPriceText(price = firstPrice, priceType = PriceType.FIRST)
            }

         }
      }

   }
}

/**
 * Right-aligned column of prices taken in list order from sortedPriceList, each labelled with the
 * literal unit "TL". Unlike the grouped variants, index 0 is drawn on top in the FIRST style.
 */
@Composable
fun NwPriceTriplePrice(priceModel: PriceModel, modifier: Modifier = Modifier) {
   Column(
      modifier = modifier,
      verticalArrangement = Arrangement.spacedBy(3.dp),
      horizontalAlignment = Alignment.End
   ) {
      // Only sizes 1, 2 and 3 have a branch; an empty list or one with more than three entries
      // leaves the column empty, and entries past the third are never shown.
      when (priceModel.sortedPriceList.size) {
         1 -> {
            // Trace with the preview list [28.0, 56.0, 108.0]: size 3, so 28 is FIRST on top, 56
            // SECOND in the middle and 108 THIRD at the bottom.
            NwPriceText(price = priceModel.sortedPriceList[0], moneyUnit = "TL", priceType = PriceType.FIRST)
         }

         2 -> {
            NwPriceText(price = priceModel.sortedPriceList[0], moneyUnit = "TL", priceType = PriceType.FIRST)
            NwPriceText(price = priceModel.sortedPriceList[1], moneyUnit = "TL", priceType = PriceType.SECOND)
         }

         3 -> {
            NwPriceText(price = priceModel.sortedPriceList[0], moneyUnit = "TL", priceType = PriceType.FIRST)
            NwPriceText(price = priceModel.sortedPriceList[1], moneyUnit = "TL", priceType = PriceType.SECOND)
            NwPriceText(price = priceModel.sortedPriceList[2], moneyUnit = "TL", priceType = PriceType.THIRD)
         }
      }
   }
}

// region PRICE TEXT

@Composable
fun NwListTriplePriceWithBadge(
    firstPrice: Double?,
    secondPrice: Double?,
    thirdPrice: Double?,
    discountEnabled: Boolean,
    discountRate: Int,
    discountLabelType: DiscountLabelType,
    priceSizeArr: Array<TextUnit> = arrayOf(12.sp, 10.sp, 9.sp),
    badgeFontSize: TextUnit = 9.sp,
    badgeMinWidth: Dp = 32.dp,
    badgeAndPriceSpace: Dp = 4.dp,
    modifier: Modifier = Modifier,
) {
    // Compact list variant with smaller defaults (12, 10 and 9 sp prices, a 9.sp badge at least
    // 32.dp wide). All three price slots are always composed: a null price renders an empty Text
    // instead of being skipped.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(badgeAndPriceSpace),
        verticalAlignment = Alignment.Top
    ) {
        // The bottom-aligned badge gets an extra 2.dp of bottom padding, which lifts it slightly
        // off the row's lower edge.
        if (discountEnabled) {
            NwDiscountBadgeText(
                discountRate = discountRate,
                discountLabelType = discountLabelType,
                minRequiredWidth = badgeMinWidth,
                badgeFontSize = badgeFontSize,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(bottom = 2.dp)
            )
        }
        // The column is centred vertically while the badge is bottom-aligned, so the two can sit
        // at different heights in the row.
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Prices are stacked from third down to first
            NwPriceText(
                price = thirdPrice,
                priceType = PriceType.THIRD,
                priceSize = priceSizeArr
            )
            NwPriceText(
                price = secondPrice,
                priceType = PriceType.SECOND,
                priceSize = priceSizeArr
            )
            NwPriceText(
                price = firstPrice,
                priceType = PriceType.FIRST,
                priceSize = priceSizeArr
            )
        }
    }
}

// endregion

// Lays out up to three price labels in a column, beside an optional discount badge.
@Composable
fun NwListTriplePriceWithBadgeHomePage(
    firstPrice: Double?,
    secondPrice: Double?,
    thirdPrice: Double?,
    discountEnabled: Boolean,
    discountRate: Int,
    discountLabelType: DiscountLabelType,
    priceSizeArr: Array<TextUnit> = arrayOf(12.sp, 10.sp, 9.sp),
    badgeFontSize: TextUnit = 9.sp,
    badgeMinWidth: Dp = 32.dp,
    badgeAndPriceSpace: Dp = 4.dp,
    isWhiteText: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Same layout as NwListTriplePriceWithBadge, except that null prices are skipped and
    // isWhiteText is passed on to every price label.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(badgeAndPriceSpace)
    ) {
        // The badge colours come from discountLabelType alone; isWhiteText does not affect them.
        if (discountEnabled) {
            NwDiscountBadgeText(
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(bottom = 2.dp),
                discountRate = discountRate,
                discountLabelType = discountLabelType,
                minRequiredWidth = badgeMinWidth,
                badgeFontSize = badgeFontSize
            )
        }

        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each null check removes its line completely, so the column holds only as many Text
            // nodes as there are non-null prices.
            if (thirdPrice != null)
                NwPriceText(
                    price = thirdPrice,
                    priceType = PriceType.THIRD,
                    priceSize = priceSizeArr,
                    isWhite = isWhiteText
                )
            if (secondPrice != null)
                NwPriceText(
                    price = secondPrice,
                    priceType = PriceType.SECOND,
                    priceSize = priceSizeArr,
                    isWhite = isWhiteText
                )
            // Even firstPrice may be null here; with all three null and the discount off, the Row
            // contains only an empty column.
            if (firstPrice != null)
                NwPriceText(
                    price = firstPrice,
                    priceType = PriceType.FIRST,
                    priceSize = priceSizeArr,
                    isWhite = isWhiteText
                )
        }
    }
}

/**
 * Text in which selected substrings are styled as links; tapping one calls onUrlClick with the
 * hyperlinks entry at the same position as the matched linkText entry. hyperlinks must therefore
 * have at least as many entries as linkText, or a tap on a later link indexes past its end.
 * fontFamily is a font resource id, not a FontFamily.
 */
@Composable
fun NwHyperlinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    linkText: List<String>,
    linkTextDecoration: TextDecoration? = TextDecoration.Underline,
    fontSize: TextUnit = 12.sp,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontFamily: Int = R.font.normal,
    fontWeight: FontWeight? = FontWeight.Normal,
    fontColor: Color = black,
    textAlign: TextAlign = TextAlign.Start,
    hyperlinks: List<Pair<String, String>>,
    onUrlClick: (Pair<String, String>) -> Unit
) {
    // The full text is appended once, and every style and annotation below refers to character
    // ranges within it.
    val annotatedString = buildAnnotatedString {
        append(fullText)
        // Only the first occurrence of each link string is styled, through indexOf; a link string
        // repeated in linkText maps to the same range, so their spans overlap.
        linkText.forEachIndexed { index, linkText ->
            val startIndex = fullText.indexOf(linkText)
            // A link string that does not occur in fullText is skipped, but later entries keep
            // their original indices, so their pairs still match.
            if (startIndex < 0) return@forEachIndexed
            val endIndex = startIndex + linkText.length
            // Trace for fullText "Read the terms" with linkText ["terms"]: startIndex is 9 and
            // endIndex is 14, so characters 9 to 13 receive this span and the annotation "0".
            addStyle(
                style = SpanStyle(
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    textDecoration = linkTextDecoration,
                ),
                start = startIndex,
                end = endIndex
            )
            // The annotation holds the index of the matching hyperlink pair
            addStringAnnotation(
                tag = "URL",
                annotation = index.toString(),
                start = startIndex,
                end = endIndex
            )
        }
        // This whole-text span sets only colour, size and font family, so the weight and
        // decoration placed on the link ranges are not touched.
        addStyle(
            style = SpanStyle(
                color = fontColor,
                fontSize = fontSize,
                fontFamily = FontFamily(Font(fontFamily)),
            ),
            start = 0,
            end = fullText.length
        )
    }

    // textAlign and lineHeight are paragraph-level settings, so they go on the TextStyle rather
    // than on the spans.
    val textStyle =
        TextStyle(fontSize = fontSize, textAlign = textAlign, lineHeight = lineHeight)

    // A tap at an offset with no URL annotation yields an empty list, so firstOrNull is null and
    // nothing happens; in the trace above, offset 10 finds "0" and passes hyperlinks[0].
    ClickableText(text = annotatedString, modifier = modifier, style = textStyle,
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset)
                .firstOrNull()?.let { annotation ->
                    // The annotation's index picks the original pair, so both parts come back
                    // intact.
                    val pairUrl = hyperlinks[annotation.item.toInt()]
                    // The callback receives the whole Pair; what each of its two strings means is
                    // up to the caller.
                    onUrlClick(pairUrl)
                }
        }
    )
}

/**
 * Shows the three PriceType styles with the same amount, using the default sizes of 13, 12 and 10
 * sp.
 */
@Composable
@Preview(showBackground = true)
fun NwPriceTextPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        NwPriceText(
            1250.0,
            "TL",
            PriceType.FIRST
        )

        NwPriceText(
            1250.0,
            "TL",
            PriceType.SECOND
        )

        NwPriceText(
            1250.0,
            "TL",
            PriceType.THIRD
        )
    }
}

/**
 * The three prices are already in ascending order, so they are drawn top to bottom as FIRST,
 * SECOND and THIRD.
 */
@Composable
@Preview(showBackground = true)
fun NwPriceTriplePricePreview() {
    NwPriceTriplePrice(
        priceModel = PriceModel(
            28.0,
            56.0,
            108.0,
            listOf(28.0, 56.0, 108.0)
        )
    )
}


/**
 * Covers all three stock outcomes: XS with count 1 selected shows the running-out note in white, L
 * with 0 shows the out-of-stock note, and XXL with 5 shows no note.
 */
@Composable
@Preview(showBackground = true)
fun NwSizeTextPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        NwSizeText(
            "XS",
            1,
            true,
            {},
            Modifier
                .height(40.dp)
                .fillMaxWidth()
        )

        NwSizeText(
            "L",
            0,
            false,
            {},
            Modifier
                .height(40.dp)
                .fillMaxWidth()
        )

        NwSizeText(
            "XXL",
            5,
            false,
            {},
            Modifier
                .height(40.dp)
                .fillMaxWidth()
        )
    }
}

// Renders HTML through a classic TextView so that links stay clickable.
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    style: TextStyle = textMedium13Black,
) {
    // factory runs once when the TextView is created, so the style values below are applied only
    // then; update runs on every recomposition and resets the text from html.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            val gravity = when (style.textAlign) {
                // Only Center and End have their own gravity; every other alignment, including
                // Justify and an unspecified one, falls back to START.
                TextAlign.Center -> Gravity.CENTER
                TextAlign.End -> Gravity.END
                else -> Gravity.START
            }
            val typeface = when(style.fontWeight) {
                // FontWeight.Normal maps to R.font.regular and Medium to R.font.medium; any other
                // weight, or none, uses R.font.normal.
                FontWeight.Normal -> ResourcesCompat.getFont(context, R.font.regular)
                FontWeight.Medium -> ResourcesCompat.getFont(context, R.font.medium)
                else -> ResourcesCompat.getFont(context, R.font.normal)
            }
            TextView(context).apply {
                // TextView's textSize setter takes scaled pixels, so the sp value of the Compose
                // style is used as is; an em-based size would be read as the same number in sp.
                textSize = style.fontSize.value
                // spToPx(4) adds a fixed extra gap between lines, and the multiplier of 1f keeps
                // the normal line height.
                setLineSpacing(spToPx(4, context), 1f)
                setTextColor(style.color.toArgb())
                setGravity(gravity)
                setTypeface(typeface)
                // LinkMovementMethod is what makes the URL spans from fromHtml respond to taps
                // inside the TextView.
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        update = {
            it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        },
    )
}

/**
 * A 9.dp circular dot: a white circle, 1.dp of padding, then a circle in the given colour, which
 * leaves a 1.dp white ring around a 7.dp coloured centre. Optional centred text is drawn over it
 * in the tiny textMedium4White style.
 */
@Composable
fun NwCircleColorItemText(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color,
) {
    // Modifier order matters: the first background paints the full 9.dp white circle, padding
    // shrinks the area, and the second background paints the smaller coloured circle inside it.
    Box(
        modifier = modifier
            .width(9.dp)
            .height(9.dp)
            .background(white, CircleShape)
            .padding(1.dp)
            .background(color, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The text fills the dot's width and is centred, on a single line; a longer string than
        // fits the 7.dp inner area is clipped rather than wrapped.
        Text(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            text = text,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = textMedium4White,
        )
    }
}

/**
 * Converts a whole sp value to pixels using the display metrics; for example, 4 sp at a scaled
 * density of 3 gives 12.0f pixels.
 */
fun spToPx(sp: Int, context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp.toFloat(),
        context.resources.displayMetrics
    )
}


/**
 * Arguments are positional, so the size parameter is left out and the icon uses its default size.
 */
@Composable
@Preview(showBackground = true)
fun NwHeaderWithIconTextPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        NwHeaderWithIconText(
            "Beden Seçiniz",
            R.drawable.ic_measurement,
            true,
            {},
            Modifier
                .height(50.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * First a plain black dot with no text, then a red dot with a short label.
 */
@Preview(showBackground = true)
@Composable
fun NwCircleColorItemTextPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        NwCircleColorItemText(
            color = black
        )

        NwCircleColorItemText(text = "+00", color = red)
    }
}

/**
 * Uses one link string and one matching pair, so index 0 in the annotation lines up with
 * hyperlinks[0]; the click lambda does nothing.
 */
@Preview(showBackground = true)
@Composable
fun NwHyperLinkTextPreview() {
    NwHyperlinkText(
        fullText = stringResource(id = R.string.register_aymarka_electronic_agrement_info),
        linkText = listOf(stringResource(id = R.string.aymarka_electronic_agrement_underlined_part)),
        hyperlinks = listOf(
            "https://www.store.example/${stringResource(id = R.string.web_url_app_ticari_iletisim_izni)}" to stringResource(
                id = R.string.electronic_agreement_title
            )
        )
    ) { }
}

/**
 * Shows the two badge looks at the edges of the range: LOW with 1 renders "%1" and HIGH with 100
 * renders "%100".
 */
@Composable
@Preview(showBackground = true)
fun NwDiscountBadgeTextPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        NwDiscountBadgeText(
            discountRate = 1,
            discountLabelType = DiscountLabelType.LOW
        )

        NwDiscountBadgeText(
            discountRate = 100,
            discountLabelType = DiscountLabelType.HIGH
        )
    }
}

/**
 * Four calls covering the layout branches of NwPriceAndDiscountGroupedText.
 */
@Composable
@Preview(showBackground = true)
fun NwPriceAndDiscountGroupedTextPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // All three prices set with large values, exercising the top third price over the
        // second-plus-first row and single-line ellipsizing.
        NwPriceAndDiscountGroupedText(
            firstPrice = 10011.00,
            secondPrice = 200182381283.00,
            thirdPrice = 30000000000.00,
            discountRate = 50,
            discountEnabled = true,
            discountLabelType = DiscountLabelType.HIGH
        )

        NwPriceAndDiscountGroupedText(
            firstPrice = 100.00,
            secondPrice = 200.00,
            thirdPrice = null,
            discountRate = 1,
            discountEnabled = true,
            discountLabelType = DiscountLabelType.LOW
        )

        NwPriceAndDiscountGroupedText(
            firstPrice = 100.00,
            secondPrice = 200.00,
            thirdPrice = null,
            discountRate = 1,
            discountEnabled = true,
            discountLabelType = DiscountLabelType.HIGH
        )

        // Both extra prices are null, so only the price 100 is drawn and the badge stays hidden
        // despite discountEnabled = true.
        NwPriceAndDiscountGroupedText(
            firstPrice = 100.00,
            secondPrice = null,
            thirdPrice = null,
            discountRate = 0,
            discountEnabled = true,
            discountLabelType = DiscountLabelType.LOW
        )
    }
}

/**
 * Same sample data as the grouped preview, but with the compact list variant, where null prices
 * still take empty Text slots.
 */
@Preview(showBackground = true)
@Composable
fun NwListTriplePriceWithBadgePreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        NwListTriplePriceWithBadge(
            firstPrice = 10011.00,
            secondPrice = 200182381283.00,
            thirdPrice = 30000000000.00,
            discountEnabled = true,
            discountRate = 99,
            discountLabelType = DiscountLabelType.HIGH
        )

        NwListTriplePriceWithBadge(
            firstPrice = 100.00,
            secondPrice = 200.00,
            thirdPrice = null,
            discountEnabled = true,
            discountRate = 1,
            discountLabelType = DiscountLabelType.LOW
        )

        NwListTriplePriceWithBadge(
            firstPrice = 100.00,
            secondPrice = 200.00,
            thirdPrice = null,
            discountEnabled = true,
            discountRate = 1,
            discountLabelType = DiscountLabelType.HIGH
        )

        // The discount is disabled here, so the row holds only the price column, whose second and
        // third Texts are empty.
        NwListTriplePriceWithBadge(
            firstPrice = 100.00,
            secondPrice = null,
            thirdPrice = null,
            discountEnabled = false,
            discountRate = 0,
            discountLabelType = DiscountLabelType.LOW
        )
    }
}
