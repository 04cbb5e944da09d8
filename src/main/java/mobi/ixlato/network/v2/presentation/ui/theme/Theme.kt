/*
 * Wraps Compose content in MaterialTheme with the single light palette, the shared Shapes and
 * Typography, so no dark palette is chosen here.
 */
package mobi.ixlato.network.v2.presentation.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Error takes red, so it follows the IS_NETWORK flag; white primary pairs with black onPrimary.
 */
private val LightColorPalette = lightColors(
    primary = white,
    primaryVariant = white,
    secondary = gray,
    secondaryVariant = secondaryGray,
    background = white,
    surface = white,
    error = red,
    onPrimary = black,
    onSecondary = white,
    onBackground = black,
    onSurface = black,
    onError = white,
)

@Composable
fun NetworkAndroidTheme(content: @Composable () -> Unit) {
    // Descendants read these values through MaterialTheme.colors, typography and shapes, so only
    // content called inside this wrapper picks them up.
    MaterialTheme(
        colors = LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
