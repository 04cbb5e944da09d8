/*
 * Two sheet frames that wrap caller content under a header and a divider, plus two standalone
 * composable values. Each frame clips a white column to 16dp top corners, draws its header row and
 * a divider, then centres the caller's content across the full width below. NWSheetBasicDialog
 * shows an optional title balanced between equal side boxes, with an end icon wired to onDismiss.
 * NWSheetAddToCartDialog shows a success icon, a fixed added-to-basket label and a bordered
 * go-to-basket button, and both the icon and the button call endIconClick.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.red
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * The first span is coloured red and the rest takes the text's black, all in the medium font at
 * 17sp across the full width. The strings are written inline rather than read from resources.
 */
internal val discountedProductsTitle: @Composable () -> Unit = {
    Text(
        text = buildAnnotatedString {
            withStyle(style = SpanStyle(color = red)) {
                append("%50")
            }
            append(" ")
            append("İndirimli Ürünleri Keşfedin")
        },
        modifier = Modifier.fillMaxWidth(),
        color = black,
        fontSize = 17.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )
}

/**
 * Emits nothing, so passing it to a content slot leaves that slot empty.
 */
internal val basicDialogEmptyContent: @Composable () -> Unit = {

}

/**
 * Frame with an optional title and an end icon that defaults to the black close drawable. A null
 * title shows as empty text, and onDismiss runs only when the icon is tapped.
 */
@Composable
fun NWSheetBasicDialog(
    title: String? = null,
    endIcon: Int = R.drawable.ic_close_black_18dp,
    onDismiss: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // clip comes before background, so the white fill is drawn inside the rounded shape and the
    // bottom corners stay square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
            .background(white)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 15.dp,
                        top = 13.dp,
                        end = 15.dp,
                        bottom = 13.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 1:5:1 weights keep the title box centred. On a 360dp-wide sheet, the 330dp
                // left after 15dp padding per side splits into about 47dp, 236dp and 47dp, with
                // this empty box balancing the icon box.
                Box(
                    modifier = Modifier.weight(1f)
                )

                Box(
                    modifier = Modifier.weight(5f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The text's own align(Alignment.Center) overrides the box's TopStart
                    // alignment, so the title centres inside its box.
                    Text(
                        text = title.orEmpty(), modifier = Modifier.align(Alignment.Center),
                        style = textMedium16Black
                    )
                }

                // The box is 20dp high, and the icon is pushed to its end edge, so it lines up
                // with the row's end padding.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(20.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Only the icon's own bounds are clickable; taps elsewhere in its box do
                    // nothing.
                    Icon(
                        painter = painterResource(id = endIcon),
                        contentDescription = "close icon",
                        modifier = Modifier
                            .align(
                                Alignment.CenterEnd
                            )
                            .clickable {
                                onDismiss()
                            }
                    )
                }


            }

            NwDivider()

            // Content narrower than the sheet sits in the middle rather than at the start.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                content()
            }
        }
    }

}

/**
 * Confirmation frame whose success icon and go-to-basket button both call endIconClick. It takes
 * no separate dismiss callback.
 */
@Composable
fun NWSheetAddToCartDialog(
    endIconClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
            .background(white)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        top = 24.dp,
                        end = 24.dp,
                        bottom = 24.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This box has no weight, so the row measures it first at the icon's size. The
                // remaining width is then split 0.2 : 5 : 2.5 among the spacer, label and button.
                Box(
                    modifier = Modifier.height(24.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // tint = Color.Unspecified draws the drawable in its own colours instead of
                    // tinting it with the current content colour.
                    Icon(
                        painter = painterResource(id = R.drawable.success),
                        contentDescription = "go to basket",
                        modifier = Modifier
                            .align(
                                Alignment.CenterEnd
                            )
                            .clickable {
                                endIconClick()
                            },
                        tint = Color.Unspecified
                    )
                }

                Box(
                    modifier = Modifier.weight(0.2f)
                )

                Box(
                    modifier = Modifier.weight(5f),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(id = R.string.added_to_basket),
                        style = textMedium16Black
                    )
                }

                // The interaction source is remembered so the same instance survives
                // recomposition. It is paired with indication = null, so the button shows no
                // ripple when pressed.
                val source = remember { MutableInteractionSource() }

                Box(
                    modifier = Modifier
                        .weight(2.5f)
                        .border(
                            width = 1.dp,
                            color = black
                        )
                        .padding(8.dp)
                        .clickable(
                            interactionSource = source,
                            indication = null,
                            enabled = true
                        ) {
                            endIconClick()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Inside the button, the label and the 16dp-high arrow share the width 7 : 2.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.go_to_basket),
                            modifier = Modifier.weight(7f),
                            style = textMedium12Black
                        )

                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_right_new),
                            contentDescription = null,
                            modifier = Modifier
                                .height(16.dp)
                                .weight(2f),
                        )
                    }
                }
            }

            // The divider is inset 24dp on both sides to line up with the header's padding.
            Box(modifier = Modifier.padding(horizontal = 24.dp), contentAlignment = Alignment.TopStart) {
                NwDivider()
            }

            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                content()
            }
        }
    }

}

/**
 * Preview with a title and empty content, so only the header and divider show.
 */
@Composable
@Preview
fun NWSheetBasicDialogPreview() {
    NWSheetBasicDialog(
        title = "Header",
        content = { }
    )
}

/**
 * Preview of the add-to-cart frame with empty content, showing only its header and inset divider.
 */
@Composable
@Preview
fun NWSheetAddToCartDialogPreview() {
    NWSheetAddToCartDialog(
        content = { }
    )
}
