/*
 * Renders a tab's title as a single Text in the textMedium14Black style.
 */
package mobi.ixlato.network.v2.presentation.contact

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black

@Composable
internal fun TabLabel(text: String) {
    Text(text = text, style = textMedium14Black)
}
