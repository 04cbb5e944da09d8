/*
 * Draws a list of ARGB colour ints as a small vertical column of colour dots on a masked
 * background. ColorStackView picks a layout by list size: one dot, two dots with a 1 dp gap, or an
 * overlapping ConstraintLayout stack for larger lists. The preview places four cases side by side.
 */
package mobi.ixlato.network.v2.presentation.productlist.component

import android.graphics.Color.parseColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import mobi.ixlato.network.v2.presentation.ui.component.NwCircleColorItemText
import mobi.ixlato.network.v2.presentation.ui.theme.maskColor

@Composable
fun ColorStackView(colorList: List<Int>, modifier: Modifier = Modifier) {
    // Background comes before padding in the chain, so the mask also fills the 4 dp padding around
    // the dots; the column is at least 27 dp tall.
    Column(
        modifier = modifier
            .heightIn(min = 27.dp)
            .background(maskColor, RectangleShape)
            .padding(4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Sizes other than one and two, including larger lists, fall to the stacked branch, which
        // reads indexes 0 to 2.
        when (colorList.size) {
            1 -> NwCircleColorItemText(color = Color(colorList[0]))
            2 -> {
                NwCircleColorItemText(color = Color(colorList[0]))
                Spacer(modifier = Modifier.height(1.dp))
                NwCircleColorItemText(color = Color(colorList[1]))
            }
            else -> {
                // Overlapping stack of the first three colours; the last one shows how many are left out
                ConstraintLayout {
                    // Three references, one per visible dot; any colours past the third are not
                    // drawn.
                    val (ref1, ref2, ref3) = createRefs()
                    NwCircleColorItemText(
                        modifier = Modifier.constrainAs(ref1) {
                            // Linking both start and end to the parent centres each dot
                            // horizontally, so dots of equal width line up in one column.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        color = Color(colorList[0])
                    )
                    NwCircleColorItemText(
                        modifier = Modifier.constrainAs(ref2) {
                            // The margin is measured from the first dot's top, not its bottom, so
                            // each dot sits only 5 dp lower and overlaps the one above.
                            top.linkTo(ref1.top, margin = 5.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        color = Color(colorList[1])
                    )
                    // The text is the count of hidden colours: with five colours it reads "+2",
                    // and with exactly three it is empty.
                    NwCircleColorItemText(
                        modifier = Modifier.constrainAs(ref3) {
                            top.linkTo(ref2.top, margin = 5.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        color = Color(colorList[2]),
                        text = if (colorList.size > 3) "+${colorList.size - 3}" else ""
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ColorStackViewPreview() {
    Row(
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // These cover lists of one, two, three and four colours; the four-colour row shows "+1".
        ColorStackView(listOf(parseColor("#3344dd")))
        ColorStackView(listOf(parseColor("#cc33cc"), parseColor("#3344dd")))
        ColorStackView(listOf(parseColor("#777777"), parseColor("#0000ee"), parseColor("#aa9911")))
        ColorStackView(
            listOf(
                parseColor("#5555ff"),
                parseColor("#cc33cc"),
                parseColor("#333333"),
                parseColor("#ff3333")
            )
        )
    }
}
