/*
 * Defines the app's fixed colours as Compose Color values built from 0xAARRGGBB literals, where
 * the top byte is alpha. red, discountRed and green are picked at compile time from
 * BuildConfig.IS_NETWORK, and the theme palette reads white, gray, secondaryGray, black and red
 * from here.
 */
package mobi.ixlato.network.v2.presentation.ui.theme

import androidx.compose.ui.graphics.Color
import mobi.ixlato.network.BuildConfig

val transparent = Color(0x00000000)
val white = Color(0xffffffff)
/**
 * 0xB3 is 179 of 255, about 70% opacity; the number suffixes on the white and black names match
 * their alpha byte in the same way.
 */
val white70 = Color(0xB3FFFFFF)
val white80 = Color(0xCCFFFFFF)
val white30 = Color(0x4DFFFFFF)
val whiteOpacity20 = Color(0x33FFFFFF)
val black = Color(0xff000000)
val black50 = Color(0x80000000)
val black40 = Color(0x66000000)
val black30 = Color(0x4D000000)
val blackButton = Color(0xFF18090E)
val blackProductShadow = Color(0x3D18090E)
val darkGray = Color(0xff333333)
val mediumDarkGray = Color(0xff626262)
val secondaryDarkGray = Color(0xff848484)
val gray = Color(0xffC1C1C1)
val mediumGray = Color(0xffDEDEDE)
val secondaryGray = Color(0xffeaeaea)
val lightGray = Color(0xfff4f4f4)
val secondaryLightGray = Color(0xfffafafa)
/**
 * Chosen once from the compile-time BuildConfig flag; outside IS_NETWORK builds discountRed and
 * red share the same colour.
 */
val discountRed = if (BuildConfig.IS_NETWORK) Color(0xFFCE2C2C) else Color(0xffc60000)
val red = if (BuildConfig.IS_NETWORK) Color(0xFFEF4545) else Color(0xffc60000)
val homePageDiscountRed = Color(0xFFBF360C)
val yellowBorder = Color(0xfff2cf8f)
val yellowBackground = Color(0xfffef7ec)
val yellowText = Color(0xff463719)
val nPYellow = Color(0xffAD9351)
/**
 * An alpha of 0x1A is about 10%, so these backgrounds only tint what lies beneath.
 */
val cartWarningBg = Color(0x1AEFB445)
val cartErrorBg = Color(0x1AEF4545)
val cartWarningYellow = Color(0xFFB48327)
val smsCodeBg = Color(0xfff2f4f7)
val maskColor = Color(0x80FFFFFF)
val creamWhite = Color(0xfff8f8f8)
val oldPriceGray = Color(0xff898989)
/**
 * Unlike red, the flag picks the raw ARGB long, which is then wrapped once in Color.
 */
val green = Color(if (BuildConfig.IS_NETWORK) 0xff378D3A else 0xff50BA53)
val orange = Color(0xffeb8300)
val pink = Color(0xffe91d89)
val alphaOrange = Color(0xfffff3e0)
