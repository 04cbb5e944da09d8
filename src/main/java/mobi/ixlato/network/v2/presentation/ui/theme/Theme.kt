package mobi.ixlato.network.v2.presentation.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Error takes Red, so it follows the IS_NETWORK flag; White primary pairs with Black onPrimary.
 */
private val LightColorPalette = lightColors(
    primary = White,
    primaryVariant = White,
    secondary = Gray,
    secondaryVariant = SecondaryGray,
    background = White,
    surface = White,
    error = Red,
    onPrimary = Black,
    onSecondary = White,
    onBackground = Black,
    onSurface = Black,
    onError = White,
)

/**
 * Always applies the light palette, whatever the system dark mode setting.
 */
@Composable
fun NetworkAndroidTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
