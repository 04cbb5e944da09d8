/*
 * Declares the app's shared Compose text styles as top-level TextStyle values, plus the Material
 * Typography. Each style pairs a palette color, a size in sp and one of three font resources
 * (medium, normal, regular). Some also set a decoration, a weight or a line height. Fields a style
 * leaves out stay Unspecified and are filled in when it is merged with another style or with the
 * theme. Because these are top-level vals, they are all built together the first time any of them
 * is read. Each style that names a font builds its own FontFamily.
 */
package mobi.ixlato.network.v2.presentation.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import mobi.ixlato.network.R

/**
 * Sizes are in sp, so they follow the user's font scale: at scale 1.3 this 10.sp text is drawn at
 * 13 dp.
 */
val textMedium10GrayLinedThrough =
    TextStyle(
        color = secondaryDarkGray,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.medium)),
        textDecoration = TextDecoration.LineThrough
    )

/**
 * Same as the 10 sp style above except for size; the lined-through medium styles come in 10 and 12
 * sp only.
 */
val textMedium12GrayLinedThrough =
    TextStyle(
        color = secondaryDarkGray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.medium)),
        textDecoration = TextDecoration.LineThrough
    )

/**
 * The "SecGray" styles use secondaryGray, while the "gray" lined-through styles above use
 * secondaryDarkGray.
 */
val textMedium10SecGrayLinedThrough =
    TextStyle(
        color = secondaryGray,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.medium)),
        textDecoration = TextDecoration.LineThrough
    )

/**
 * Pairs with the 10 sp secondaryGray style above; only fontSize differs.
 */
val textMedium12SecGrayLinedThrough =
    TextStyle(
        color = secondaryGray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.medium)),
        textDecoration = TextDecoration.LineThrough
    )

/**
 * Font(R.font.medium) is declared with Compose's default weight, so the family holds one
 * Normal-weight face and text shows whatever weight is drawn into that file unless a fontWeight
 * asks for more.
 */
val textMedium12Black =
    TextStyle(
        color = black,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

/**
 * darkGray and secondaryDarkGray are separate palette entries, so the DarkGray and
 * SecondaryDarkGray styles can differ in shade even at the same size and font.
 */
val textMedium10DarkGray =
    TextStyle(
        color = darkGray,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textMedium10Black =
    TextStyle(
        color = black,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

/**
 * The only style here that sets a weight on the medium family. That family has a single face
 * declared at the default weight, so Bold matches it as the nearest face, and Compose may
 * synthesize the extra boldness rather than load a bolder file.
 */
val textMedium8BlackBold =
    TextStyle(
        color = black,
        fontSize = 8.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textMedium12DarkGray =
    TextStyle(
        color = darkGray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textMedium12SecondaryDarkGray =
    TextStyle(
        color = secondaryDarkGray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textMedium13Black =
    TextStyle(
        color = black,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

/**
 * Differs from textMedium13Black only in color; the 12 and 14 sp white medium styles follow the
 * same pattern.
 */
val textMedium13White =
    TextStyle(
        color = white,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textMedium12White =
    TextStyle(
        color = white,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textMedium13DiscountRed =
    TextStyle(
        color = discountRed,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

/**
 * Smallest discountRed medium size; with textMedium13DiscountRed these are the only medium styles
 * in discountRed.
 */
val textMedium9DiscountRed =
    TextStyle(
        color = discountRed,
        fontSize = 9.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

/**
 * This style draws in discountRed, the same color as the discountRed medium styles, so changing
 * discountRed changes this one too.
 */
val textRegular8Red =
    TextStyle(
        color = discountRed,
        fontSize = 8.sp,
        fontFamily = FontFamily(Font(R.font.regular))
    )

val textMedium14Black =
    TextStyle(
        color = black,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

/**
 * blackButton is its own palette entry, so this style need not match textMedium14Black, and
 * changing black leaves it untouched.
 */
val textMedium14BlackButton =
    TextStyle(
        color = blackButton,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textMedium18Black =
    TextStyle(
        color = black,
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textMedium20Black =
    TextStyle(
        color = black,
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textMedium8Black =
    TextStyle(
        color = black,
        fontSize = 8.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textMedium8SecondaryDarkGray =
    TextStyle(
        color = secondaryDarkGray,
        fontSize = 8.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textMedium15Black =
    TextStyle(
        color = black,
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textMedium16Black =
    TextStyle(
        color = black,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textMedium17Black =
    TextStyle(
        color = black,
        fontSize = 17.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

/**
 * Uses black40 rather than black; textNormal14Black40 pairs the same color with R.font.normal.
 */
val textMedium14Black40 =
    TextStyle(
        color = black40,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textMedium14White =
    TextStyle(
        color = white,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )
/**
 * At 4 sp this is the smallest size in the file; no lineHeight is set, so line spacing comes from
 * the font's metrics or from a merged style.
 */
val textMedium4White =
    TextStyle(
        color = white,
        fontSize = 4.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

/**
 * The Normal styles load R.font.normal, the same resource Typography uses as its default family,
 * so they match Material text that has no family of its own.
 */
val textNormal14Black40 =
    TextStyle(
        color = black40,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal14Black =
    TextStyle(
        color = black,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal12Black =
    TextStyle(
        color = black,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal16Black =
    TextStyle(
        color = black,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

/**
 * 28 sp is the largest size here, shared with textNormal28White.
 */
val textNormal28Black =
    TextStyle(
        color = black,
        fontSize = 28.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal11Black =
    TextStyle(
        color = black,
        fontSize = 11.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal18Black =
    TextStyle(
        color = black,
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textMedium11Black =
    TextStyle(
        color = black,
        fontSize = 11.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textNormal12DarkGray =
    TextStyle(
        color = darkGray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal12SecondaryDarkGray =
    TextStyle(
        color = secondaryDarkGray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal14DarkGray =
    TextStyle(
        color = darkGray,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

/**
 * Alpha 0.8 keeps darkGray's RGB but lets 20% of the background show through, so the rendered
 * shade depends on what the text sits on.
 */
val textNormal12DarkGray80 =
    TextStyle(
        color = darkGray.copy(alpha = 0.8F),
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

/**
 * Normal-family counterparts of the 13 sp medium black and white styles; only the font resource
 * differs.
 */
val textNormal13Black =
    TextStyle(
        color = black,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal13White =
    TextStyle(
        color = white,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal12White =
    TextStyle(
        color = white,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal16White =
    TextStyle(
        color = white,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal20White =
    TextStyle(
        color = white,
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal24White =
    TextStyle(
        color = white,
        fontSize = 24.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal28White =
    TextStyle(
        color = white,
        fontSize = 28.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

/**
 * black30 styles exist at 13 and 14 sp; black30 is a separate palette entry from the black40 used
 * by the 14 sp black40 styles.
 */
val textNormal13Black30 =
    TextStyle(
        color = black30,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal14Black30 =
    TextStyle(
        color = black30,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal10Black =
    TextStyle(
        color = black,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

/**
 * Medium black at 9 sp, alongside textMedium9DiscountRed, which differs only in color.
 */
val textMedium9Black =
    TextStyle(
        color = black,
        fontSize = 9.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

val textNormal10White =
    TextStyle(
        color = white,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

val textNormal14White =
    TextStyle(
        color = white,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.normal))
    )

/**
 * These four set no fontFamily, so the family comes from whatever style they are merged with, and
 * otherwise from the platform default. Bold is then resolved against that family, not against the
 * app's font resources.
 */
val textBold9White =
    TextStyle(
        color = white,
        fontSize = 9.sp,
        fontWeight = FontWeight.Bold
    )

val textBold14Black =
    TextStyle(
        color = black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )

val textBold16Black =
    TextStyle(
        color = black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )

/**
 * textBold14Black and this style differ only in color.
 */
val textBold14SecondaryDarkGray =
    TextStyle(
        color = secondaryDarkGray,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )

/**
 * The underline is drawn in the text color, so it is black here and white in
 * textNormal10WhiteUnderlined.
 */
val textNormal10BlackUnderlined =
    TextStyle(
        color = black,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.normal)),
        textDecoration = TextDecoration.Underline
    )

val textNormal12BlackUnderlined =
    TextStyle(
        color = black,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.normal)),
        textDecoration = TextDecoration.Underline
    )

val textNormal10WhiteUnderlined =
    TextStyle(
        color = white,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.normal)),
        textDecoration = TextDecoration.Underline
    )

/**
 * These price styles use oldPriceGray with R.font.normal, unlike the lined-through styles at the
 * top, which use the secondary grays with R.font.medium.
 */
val textNormal9PriceGrayLineThrough =
    TextStyle(
        color = oldPriceGray,
        fontSize = 9.sp,
        fontFamily = FontFamily(Font(R.font.normal)),
        textDecoration = TextDecoration.LineThrough
    )

/**
 * 10 sp version of the 9 sp price style above, with the same color, font and decoration.
 */
val textNormal10PriceGrayLineThrough =
    TextStyle(
        color = oldPriceGray,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.normal)),
        textDecoration = TextDecoration.LineThrough
    )

/**
 * 14 sp member of the underlined normal black styles at 10, 12 and 14 sp.
 */
val textNormal14BlackUnderLined =
    TextStyle(
        color = black,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.normal)),
        textDecoration = TextDecoration.Underline
    )

/**
 * R.font.regular is a third font resource, distinct from R.font.normal, so Regular and Normal
 * styles at the same size and color may render differently.
 */
val textRegular14Black =
    TextStyle(
        color = black,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.regular))
    )

val textRegular12Black =
    TextStyle(
        color = black,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.regular))
    )

/**
 * Sets no color, so it is Color.Unspecified; Material Text then takes the color from any merged
 * style or from the current content color.
 */
val textRegular12 =
    TextStyle(
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.regular))
    )

/**
 * lineHeight fixes each line box at 20 sp regardless of the 12 sp glyphs, so three lines take 60
 * sp of height at font scale 1.0.
 */
val textRegular12BlackWithLineHeight =
    TextStyle(
        color = black,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.regular)),
        lineHeight = 20.sp
    )

/**
 * The color is mediumDarkGray, not darkGray, so changing darkGray does not affect this style.
 */
val textRegular12DarkGrayWithLineHeight =
    TextStyle(
        color = mediumDarkGray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.regular)),
        lineHeight = 20.sp
    )

/**
 * gray is yet another palette entry, separate from darkGray, secondaryDarkGray and secondaryGray.
 */
val textMedium14Gray =
    TextStyle(
        color = gray,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )
/**
 * 12 sp counterpart of textMedium14Gray, with the same color and font.
 */
val textMedium12Gray =
    TextStyle(
        color = gray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )

/**
 * Gives every Material text style R.font.normal as its family, so Material components that read
 * the theme typography render in that face unless a style supplies its own family.
 */
val Typography = Typography(defaultFontFamily = FontFamily(Font(R.font.normal)))
