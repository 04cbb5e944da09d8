package mobi.ixlato.network.v2.presentation.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import mobi.ixlato.network.R

/**
 * Every style in this file is a top-level immutable value, built once when the file's class is
 * first used. "Medium", "Normal" and "Regular" in the names refer to the font resource
 * (R.font.medium, R.font.normal, R.font.regular), not to fontWeight, which stays unset except in
 * the Bold styles. Sizes are in sp, so they grow with the user's font-scale setting. To vary a
 * style at a call site, use copy() on it rather than editing the shared value.
 */
val TextMedium10GrayLinedThrough =
    TextStyle(
        color = SecondaryDarkGray,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.medium)),
        textDecoration = TextDecoration.LineThrough
    )

val TextMedium12GrayLinedThrough =
    TextStyle(
        color = SecondaryDarkGray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.medium)),
        textDecoration = TextDecoration.LineThrough
    )

/**
 * The "SecGray" styles use SecondaryGray, while the "Gray" lined-through styles above use
 * SecondaryDarkGray.
 */
val TextMedium10SecGrayLinedThrough =
    TextStyle(
        color = SecondaryGray,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.medium)),
        textDecoration = TextDecoration.LineThrough
    )

val TextMedium12SecGrayLinedThrough =
    TextStyle(
        color = SecondaryGray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.medium)),
        textDecoration = TextDecoration.LineThrough
    )

val TextMedium12Black =
    TextStyle(
        color = Black,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium10DarkGray =
    TextStyle(
        color = DarkGray,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium10Black =
    TextStyle(
        color = Black,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

/**
 * The family holds one font declared at the default Normal weight, so asking for Bold here makes
 * Compose synthesize bold from R.font.medium instead of loading a heavier file. Dropping
 * fontWeight leaves plain medium text.
 */
val TextMedium8BlackBold =
    TextStyle(
        color = Black,
        fontSize = 8.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium12DarkGray =
    TextStyle(
        color = DarkGray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium12SecondaryDarkGray =
    TextStyle(
        color = SecondaryDarkGray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium13Black =
    TextStyle(
        color = Black,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium13White =
    TextStyle(
        color = White,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium12White =
    TextStyle(
        color = White,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium13DiscountRed =
    TextStyle(
        color = DiscountRed,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium9DiscountRed =
    TextStyle(
        color = DiscountRed,
        fontSize = 9.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

/**
 * This style draws in DiscountRed, the same color as the DiscountRed medium styles, so changing
 * DiscountRed changes this one too.
 */
val TextRegular8Red =
    TextStyle(
        color = DiscountRed,
        fontSize = 8.sp,
        fontFamily = FontFamily(Font(R.font.regular))
    )

val TextMedium14Black =
    TextStyle(
        color = Black,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium14BlackButton =
    TextStyle(
        color = BlackButton,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium18Black =
    TextStyle(
        color = Black,
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium20Black =
    TextStyle(
        color = Black,
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium8Black =
    TextStyle(
        color = Black,
        fontSize = 8.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium8SecondaryDarkGray =
    TextStyle(
        color = SecondaryDarkGray,
        fontSize = 8.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium15Black =
    TextStyle(
        color = Black,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium16Black =
    TextStyle(
        color = Black,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium17Black =
    TextStyle(
        color = Black,
        fontSize = 17.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium14Black40 =
    TextStyle(
        color = Black40,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextMedium14White =
    TextStyle(
        color = White,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )
val TextMedium4White =
    TextStyle(
        color = White,
        fontSize = 4.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextNormal14Black40 =
    TextStyle(
        color = Black40,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal14Black =
    TextStyle(
        color = Black,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal12Black =
    TextStyle(
        color = Black,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal16Black =
    TextStyle(
        color = Black,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal28Black =
    TextStyle(
        color = Black,
        fontSize = 28.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal11Black =
    TextStyle(
        color = Black,
        fontSize = 11.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal18Black =
    TextStyle(
        color = Black,
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextMedium11Black =
    TextStyle(
        color = Black,
        fontSize = 11.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextNormal12DarkGray =
    TextStyle(
        color = DarkGray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal12SecondaryDarkGray =
    TextStyle(
        color = SecondaryDarkGray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal14DarkGray =
    TextStyle(
        color = DarkGray,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

/**
 * Alpha 0.8 keeps DarkGray's RGB but lets 20% of the background show through, so the rendered
 * shade depends on what the text sits on.
 */
val TextNormal12DarkGray80 =
    TextStyle(
        color = DarkGray.copy(alpha = 0.8F),
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal13Black =
    TextStyle(
        color = Black,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal13White =
    TextStyle(
        color = White,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal12White =
    TextStyle(
        color = White,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal16White =
    TextStyle(
        color = White,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal20White =
    TextStyle(
        color = White,
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal24White =
    TextStyle(
        color = White,
        fontSize = 24.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal28White =
    TextStyle(
        color = White,
        fontSize = 28.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal13Black30 =
    TextStyle(
        color = Black30,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal14Black30 =
    TextStyle(
        color = Black30,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal10Black =
    TextStyle(
        color = Black,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextMedium9Black =
    TextStyle(
        color = Black,
        fontSize = 9.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val TextNormal10White =
    TextStyle(
        color = White,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val TextNormal14White =
    TextStyle(
        color = White,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

/**
 * These three set no fontFamily, so the family comes from whatever style they are merged with, and
 * otherwise from the platform default. Bold is then resolved against that family, not against the
 * app's font resources.
 */
val TextBold9White =
    TextStyle(
        color = White,
        fontSize = 9.sp,
        fontWeight = FontWeight.Bold
    )

val TextBold14Black =
    TextStyle(
        color = Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )

val TextBold14SecondaryDarkGray =
    TextStyle(
        color = SecondaryDarkGray,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )

val TextNormal10BlackUnderlined =
    TextStyle(
        color = Black,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.normal)),
        textDecoration = TextDecoration.Underline
    )

val TextNormal12BlackUnderlined =
    TextStyle(
        color = Black,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.normal)),
        textDecoration = TextDecoration.Underline
    )

val TextNormal10WhiteUnderlined =
    TextStyle(
        color = White,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.normal)),
        textDecoration = TextDecoration.Underline
    )

/**
 * These price styles use OldPriceGray with R.font.normal, unlike the lined-through styles at the
 * top, which use the secondary grays with R.font.medium.
 */
val TextNormal9PriceGrayLineThrough =
    TextStyle(
        color = OldPriceGray,
        fontSize = 9.sp,
        fontFamily = FontFamily(Font(R.font.normal)),
        textDecoration = TextDecoration.LineThrough
    )

val TextNormal10PriceGrayLineThrough =
    TextStyle(
        color = OldPriceGray,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.normal)),
        textDecoration = TextDecoration.LineThrough
    )

val TextNormal14BlackUnderLined =
    TextStyle(
        color = Black,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.normal)),
        textDecoration = TextDecoration.Underline
    )

val TextRegular14Black =
    TextStyle(
        color = Black,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.regular))
    )

val TextRegular12Black =
    TextStyle(
        color = Black,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.regular))
    )

/**
 * A lineHeight of 20.sp over a 12.sp font leaves 8.sp of extra space per line, so three lines take
 * 60.sp of height. Both values are in sp and scale together.
 */
val TextRegular12BlackWithLineHeight =
    TextStyle(
        color = Black,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.regular)),
        lineHeight = 20.sp
    )

/**
 * The color is MediumDarkGray, not DarkGray, so changing DarkGray does not affect this style.
 */
val TextRegular12DarkGrayWithLineHeight =
    TextStyle(
        color = MediumDarkGray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.regular)),
        lineHeight = 20.sp
    )

val TextMedium14Gray =
    TextStyle(
        color = Gray,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )
val TextMedium12Gray =
    TextStyle(
        color = Gray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )
