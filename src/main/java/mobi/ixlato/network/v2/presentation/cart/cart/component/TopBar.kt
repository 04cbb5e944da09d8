/*
 * Draws the cart screen's header: a title on the left and, on the right, a bordered, clickable
 * chip that leads to another tab, with a divider underneath. The caller owns all state, passing in
 * the labels, the chip icon, a count and the click callback, and the composable only lays them
 * out. The default arguments read their strings and icon from app resources, so a caller can omit
 * every parameter.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * The defaults are evaluated at composition time, so stringResource follows the current locale;
 * badgeCount defaults to 0, which hides the count.
 */
@Composable
fun CartTopBar(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.my_basket),
    otherTab: String = stringResource(id = R.string.menu_favorite),
    @DrawableRes otherTabIcon: Int = R.drawable.ic_favorite_not_added,
    badgeCount: Int = 0,
    onOtherTabClick: () -> Unit = { }
) {
    // The 68dp fixed height includes the 24dp top padding, leaving 44dp for the row, the 15dp
    // spacer and the divider.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(68.dp)
            .padding(start = 21.dp, top = 24.dp, end = 19.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the title to the start and the chip to the end. Bottom alignment
        // lines up the bottom edges of the 20sp title and the 28dp chip.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = title,
                modifier = Modifier,
                color = darkGray,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.medium)),
                textAlign = TextAlign.Start
            )
            // Modifier order matters here: the border is drawn first, the 1dp padding insets the
            // white background inside it, and clickable comes after both so the touch area stays
            // within the border. The final 6dp padding only spaces the content from the chip's
            // edges.
            Row(
                modifier = Modifier
                    .height(28.dp)
                    .border(1.dp, darkGray, RoundedCornerShape(1.dp))
                    .padding(1.dp)
                    .background(white)
                    .clickable { onOtherTabClick() }
                    .padding(start = 6.dp, end = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The 2dp top padding sits inside the 16dp box, so it nudges the painted icon
                    // down rather than growing it. The content description stays the same whatever
                    // otherTabIcon is passed.
                    Icon(
                        painter = painterResource(otherTabIcon),
                        contentDescription = "bottom_bar_favorite",
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                            .padding(
                                top = 2.dp
                            ),
                        tint = darkGray,
                    )
                    Spacer(
                        modifier = Modifier
                            .width(5.dp)
                    )
                    Text(
                        text = otherTab,
                        modifier = Modifier,
                        color = darkGray,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.medium)),
                        textAlign = TextAlign.Start
                    )
                    // Only a positive count shows; 0 or a negative value hides it, with an
                    // animated enter and exit. For example, badgeCount = 3 renders " [3]", and its
                    // leading space separates it from the label.
                    AnimatedVisibility(visible = badgeCount > 0) {
                        Text(
                            text = " [$badgeCount]",
                            modifier = Modifier,
                            color = darkGray,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.medium)),
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
        }
        // The 15dp gap separates the title row from the divider that closes the bar.
        Spacer(Modifier.height(15.dp))
        NwDivider(color = secondaryGray)
    }

}
