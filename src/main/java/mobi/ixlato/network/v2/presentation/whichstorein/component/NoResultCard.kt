/*
 * Draws a full-width notice card whose text sits on a yellow fill inside a thin yellow border,
 * with a preview that shows it in a padded box.
 */
package mobi.ixlato.network.v2.presentation.whichstorein.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black
import mobi.ixlato.network.v2.presentation.ui.theme.yellowBackground
import mobi.ixlato.network.v2.presentation.ui.theme.yellowBorder
import mobi.ixlato.network.v2.presentation.ui.theme.yellowText

/**
 * If no text is passed, the store_not_found string resource is used, read during composition.
 */
@Composable
fun NoResultCard(
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.store_not_found)
) {
    // Modifier order sets the layers: the top padding lies outside the border, the 1dp padding
    // leaves a gap before the fill, and the last padding insets the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .border(
                width = 1.dp,
                color = yellowBorder
            )
            .padding(1.dp)
            .background(
                color = yellowBackground
            )
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp)
    ) {
        // Only the color of the shared medium-14 style is changed.
        Text(
            text = text,
            style = textMedium14Black.copy(
                color = yellowText
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NoResultCardPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
    ) {
        NoResultCard(text = "No Result")
    }
}
