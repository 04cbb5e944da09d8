package mobi.ixlato.network.v2.presentation.ui.theme

import androidx.compose.ui.graphics.Color
import mobi.ixlato.network.BuildConfig

val Transparent = Color(0x00000000)
val White = Color(0xffffffff)
/**
 * Hex literals are ARGB with alpha in the top byte: 0xB3 is 179/255, about 70% opacity, matching
 * the name.
 */
val White70 = Color(0xB3FFFFFF)
val White80 = Color(0xCCFFFFFF)
val White30 = Color(0x4DFFFFFF)
val WhiteOpacity20 = Color(0x33FFFFFF)
val Black = Color(0xff000000)
val Black50 = Color(0x80000000)
val Black40 = Color(0x66000000)
val Black30 = Color(0x4D000000)
val BlackButton = Color(0xFF18090E)
val BlackProductShadow = Color(0x3D18090E)
val DarkGray = Color(0xff333333)
val MediumDarkGray = Color(0xff626262)
val SecondaryDarkGray = Color(0xff848484)
val Gray = Color(0xffC1C1C1)
val MediumGray = Color(0xffDEDEDE)
val SecondaryGray = Color(0xffeaeaea)
val LightGray = Color(0xfff4f4f4)
val SecondaryLightGray = Color(0xfffafafa)
/**
 * Chosen once from the compile-time BuildConfig flag; outside IS_NETWORK builds DiscountRed and
 * Red share the same colour.
 */
val DiscountRed = if (BuildConfig.IS_NETWORK) Color(0xFFCE2C2C) else Color(0xffc60000)
val Red = if (BuildConfig.IS_NETWORK) Color(0xFFEF4545) else Color(0xffc60000)
val HomePageDiscountRed = Color(0xFFBF360C)
val YellowBorder = Color(0xfff2cf8f)
val YellowBackground = Color(0xfffef7ec)
val YellowText = Color(0xff463719)
val NPYellow = Color(0xffAD9351)
/**
 * Alpha 0x1A is 26/255, about 10%, so these are faint tints.
 */
val CartWarningBg = Color(0x1AEFB445)
val CartErrorBg = Color(0x1AEF4545)
val CartWarningYellow = Color(0xFFB48327)
val SmsCodeBg = Color(0xfff2f4f7)
val MaskColor = Color(0x80FFFFFF)
val CreamWhite = Color(0xfff8f8f8)
val OldPriceGray = Color(0xff898989)
val Green = Color(if (BuildConfig.IS_NETWORK) 0xff378D3A else 0xff50BA53)
val Orange = Color(0xffeb8300)
val Pink = Color(0xffe91d89)
val AlphaOrange = Color(0xfffff3e0)
