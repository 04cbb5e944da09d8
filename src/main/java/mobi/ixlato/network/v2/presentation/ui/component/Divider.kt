/*
 * Draws a 1 dp material divider in secondaryGray unless another color is passed, and previews it
 * with 10 dp padding at full width.
 */
package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray

@Composable
fun NwDivider(
    color: Color = secondaryGray,
    modifier: Modifier = Modifier
) {
    // Thickness is fixed at 1 dp, so callers can change only the color and the modifier.
    Divider(
        modifier = modifier,
        color = color,
        thickness = 1.dp,
    )
}

@Preview(showBackground = true)
@Composable
fun NwDividerPreview() {
    NwDivider(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
    )
}
