/*
 * Composable content that draws a bordered row, centering a label and a right arrow icon side by
 * side. A tap anywhere in the row calls the stored callback. The row takes its size from the
 * parent, so the caller decides how much space it occupies.
 */
package mobi.ixlato.network.v2.presentation.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black

internal class StoresRow(
    private val onStoresClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The interaction source is remembered so one instance survives recompositions. It is
        // passed in explicitly because the click below uses a null indication, which shows no
        // ripple.
        val interactionSource = remember { MutableInteractionSource() }

        // fillMaxSize comes first, so both the click target and the 1 dp black border cover all
        // the space the parent gives the row.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onStoresClick
                )
                .border(width = 1.dp, color = black),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(id = R.string.general_our_stores),
                style = textMedium12Black
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The arrow has a null content description, so accessibility services skip it and
            // announce only the text label.
            Image(
                painter = painterResource(R.drawable.ic_arrow_right_fl),
                contentDescription = null
            )
        }
    }
}
