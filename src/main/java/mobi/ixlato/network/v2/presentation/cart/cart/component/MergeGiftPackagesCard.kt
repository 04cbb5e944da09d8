/*
 * Draws a white card that asks a question in medium-weight text, followed by one row with two
 * radio options: yes, then no. The card keeps no state of its own. The current choice arrives as
 * mergeGiftPackages, and a tap only reports the tapped value through onChange. The caller must
 * store that value and recompose before the selection moves.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwRadioButton
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Asks whether the cart's gift packages go in one package; each choice sends its value.
 */
@Composable
fun MergeGiftPackagesCard(
    mergeGiftPackages: Boolean,
    onChange: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(20.dp)
    ) {
        Text(
            text = stringResource(R.string.basket_merge_gift_packages),
            color = black,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.medium))
        )
        Spacer(modifier = Modifier.height(15.dp))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // Each pair links the value a radio stands for to its label. A radio is selected when
            // its value equals mergeGiftPackages, so exactly one is on; for example, false lights
            // the second. Tapping the option that is already selected sends the same value again.
            listOf(true to R.string.text_yes, false to R.string.text_no).forEach { (value, label) ->
                NwRadioButton(selected = mergeGiftPackages == value, onClick = { onChange(value) })
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(label),
                    color = black,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.normal))
                )
                // This wider gap separates one option from the next, and it also trails the last
                // option as blank space at the row's end.
                Spacer(modifier = Modifier.width(30.dp))
            }
        }
    }
}
