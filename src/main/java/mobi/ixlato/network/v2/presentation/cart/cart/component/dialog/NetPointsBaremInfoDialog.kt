/*
 * Shows a bottom-sheet dialog that explains loyalty tiers from a BaremInfo: an HTML title and
 * body, then a row with one column per tier, each with a marker, a colored dot and a name, over a
 * gradient line. NetPointsBaremInfoDialog hands the shared MutableState and the dismiss callback
 * to NwBottomSheetDialog and puts NetpointsBaremDialogContent inside it. The content composable
 * only reads BaremInfo and reports a close tap through onDismiss. The preview renders the content
 * directly with made-up tiers.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.netpoints.Barem
import mobi.ixlato.network.v2.data.model.response.netpoints.BaremInfo
import mobi.ixlato.network.v2.presentation.ui.component.HtmlText
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.gray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium18Black
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular14Black
import mobi.ixlato.network.v2.presentation.ui.theme.transparent
import mobi.ixlato.network.v2.presentation.ui.theme.white

@Composable
fun NetPointsBaremInfoDialog(
    baremInfo: BaremInfo,
    state: MutableState<Boolean>,
    onDismiss: () -> Unit = {},
) {
    // The outer onDismiss is wrapped in a new lambda for the sheet, while the close icon gets the
    // same callback directly, so both routes end in the caller's onDismiss.
    NwBottomSheetDialog(
        state = state,
        onDismiss = { onDismiss() },
        content = {
            NetpointsBaremDialogContent(
                baremInfo = baremInfo,
                onDismiss = onDismiss,
            )
        }
    )
}

/**
 * Builds the sheet body without the sheet, which is why the preview can call it on its own; it
 * never reads or writes the dialog's state.
 */
@Composable
fun NetpointsBaremDialogContent(
    baremInfo: BaremInfo,
    onDismiss: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(start = 24.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The close icon only calls onDismiss and never touches state, so with the default empty
        // lambda a tap on it changes nothing here. The clickable passes a remembered
        // MutableInteractionSource with no indication, so the tap shows no ripple.
        Icon(
            painter = painterResource(id = R.drawable.ic_close_new),
            contentDescription = "img_close_popup",
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.End)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = { onDismiss() }
                ),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
                .padding(top = 8.dp, end = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title and content are passed as HTML markup, such as the <strong> and <br> tags
            // in the preview, not as plain text.
            HtmlText(
                modifier = Modifier.fillMaxWidth(),
                html = baremInfo.title,
                style = textMedium18Black,
            )
            Spacer(modifier = Modifier.height(16.dp))
            HtmlText(
                modifier = Modifier.fillMaxWidth(),
                html = baremInfo.content,
                style = textRegular14Black,
            )
            Spacer(modifier = Modifier.height(36.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind {
                        // The line is drawn at a fixed 39dp from the top of the row, not at a
                        // measured child position. It lines up with the dots only while the marker
                        // size, the 8dp spacing and the 14dp dot above it stay as they are.
                        // Changing any of them moves the dots off the line.
                        val y = 39.dp.toPx()
                        // drawBehind paints before the children, so the dots and labels draw on
                        // top of the line. The line spans the full row width, from 0 to
                        // size.width, whatever the number of tiers.
                        drawLine(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    secondaryDarkGray,
                                    gray,
                                    secondaryGray
                                )
                            ),
                            start = Offset(0f, y),
                            end = Offset(size.width, y),
                            strokeWidth = 1.dp.toPx()
                        )
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each tier gets weight(1f), so the columns split the row equally. Four tiers each
                // take a quarter of the width, and three take a third. The order of baremList is
                // the order on screen, left to right.
                baremInfo.baremList.forEach { barem ->
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // An unselected tier still draws its marker, in transparent. That keeps
                        // every column the same height, so all the dots stay at the same y as the
                        // line.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_netpoints_step),
                            contentDescription = null,
                            tint = if (barem.isSelected) black else transparent
                        )

                        // The dot's color comes from parsing hexCode. A code that Android cannot
                        // parse falls back to gray instead of crashing the composition.
                        Box(
                            modifier = Modifier
                                .size(14.dp)
                                .clip(CircleShape)
                                .background(
                                    color =try { Color(android.graphics.Color.parseColor(barem.hexCode)) }catch(e: IllegalArgumentException){  gray }catch(e: IndexOutOfBoundsException){  gray }
                                )
                        )

                        // A long tier name is cut to one line with an ellipsis, so it cannot grow
                        // its column and break the line alignment. The second preview uses an
                        // over-long name to show this.
                        Text(
                            text = barem.baremText,
                            style = textMedium12Black,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Renders two variants in one column, 10dp apart. The first has four tiers with the first one
 * selected. The second has three tiers with the middle one selected and an over-long name. Only
 * baremList, title and content are read by the content, so the other BaremInfo fields are filler
 * here.
 */
@Preview
@Composable
fun NetPointsBaremInfoDialogPreview() {
    Column() {
        val testBarems = listOf(
            Barem(baremText = "Silver", hexCode = "#CACACA", isSelected = true),
            Barem(baremText = "Gold", hexCode = "#EFD3A1", isSelected = false),
            Barem(baremText = "Platinum", hexCode = "#B8B7B7", isSelected = false),
            Barem(baremText = "Diamond", hexCode = "#AABFCE", isSelected = false)

        )

        NetpointsBaremDialogContent(
            baremInfo = BaremInfo(
                totalSpend = 0.0,
                remainingBalanceForUpperScale = 10.0,
                currentScale = "",
                upperScale = "",
                baremList = testBarems,
                title = "<strong>Harika bir fırsata yaklaşıyorsunuz!</strong>",
                content = "Son 1 yıldaki harcamanız <strong>7500 TL</strong>'nin üzerinde olduğunda Netpoints ayrıcalıklarından faydalanabileceksiniz.<br><br> Bu eşiği geçtiğiniz takdirde Gold kartına sahip olup puanlar kazanmaya başlıyor olacaksınız.<br><br> İyi alışverişler dileriz."
            )
        )

        Spacer(modifier = Modifier.height(10.dp))
        val testBarems2 = listOf(
            Barem(baremText = "Silver", hexCode = "#CACACA", isSelected = false),
            Barem(baremText = "Gold", hexCode = "#EFD3A1", isSelected = true),
            Barem(baremText = "Platinum Platinum Platinum Platinum", hexCode = "#B8B7B7", isSelected = false),
        )

        NetpointsBaremDialogContent(
            baremInfo = BaremInfo(
                totalSpend = 1.0,
                remainingBalanceForUpperScale = 10.0,
                currentScale = "",
                upperScale = "",
                baremList = testBarems2,
                title = "<strong>Harika bir fırsata yaklaşıyorsunuz!</strong>",
                content = "Son 1 yıldaki harcamanız <strong>7500 TL</strong>'nin üzerinde olduğunda Netpoints ayrıcalıklarından faydalanabileceksiniz.<br><br> Bu eşiği geçtiğiniz takdirde Gold kartına sahip olup puanlar kazanmaya başlıyor olacaksınız.<br><br> İyi alışverişler dileriz."
            ),
        )
    }

}
