/*
 * Info sheet body with a centred header, a close button and a divider. Below them are up to three
 * optional parts: an icon in a grey circle, a title and a description. Each optional part adds its
 * own spacer inside its let block, so a null part leaves out both its content and the gap above
 * it. The only interaction is the close button, which calls onHeaderIconClick. Every other element
 * is plain display driven by the nullable parameters.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import mobi.ixlato.network.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryLightGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black

/**
 * Close glyph with no content description, used as the header IconButton's content.
 */
internal val infoDialogCloseIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_close_search), contentDescription = null)
}

@Composable
fun NWSheetInfoDialog(
    header: String? = null,
    @DrawableRes icon: Int? = null,
    title: String? = null,
    info: String? = null,
    onHeaderIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer Box centres the column within whatever size the caller's modifier gives.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header row has a fixed 47dp height with 20dp side padding. The header text takes
            // the width left beside the 24dp close button and centres within that share, and a
            // null header shows as empty text.
            Row(
                modifier = Modifier
                    .height(47.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = header ?: "", modifier = Modifier.weight(1f),
                    style = textMedium16Black,
                    textAlign = TextAlign.Center
                )
                IconButton(
                    onClick = onHeaderIconClick,
                    modifier = Modifier.size(24.dp),
                    content = infoDialogCloseIcon
                )
            }
            NwDivider(modifier = Modifier.fillMaxWidth())
            // Icon block: a 30dp gap, then the drawable centred in a 66dp circle filled with
            // secondaryLightGray. The image's own align(Center) overrides the box's TopStart
            // alignment.
            icon?.let {
                Spacer(modifier = Modifier.height(30.dp))
                Box(
                    modifier = Modifier
                        .background(
                            color = secondaryLightGray,
                            shape = CircleShape
                        )
                        .size(66.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(it),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

            // Title block: a 24dp gap, then full-width centred black text at 17sp. Its font family
            // is built inline from the medium font on each composition.
            title?.let {
                Spacer(modifier = Modifier.height(24.dp))
                val inter = FontFamily(
                    Font(R.font.medium)
                )
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = black,
                    fontSize = 17.sp,
                    fontFamily = inter,
                    textAlign = TextAlign.Center
                )
            }
            // Info block: a 16dp gap, then centred darkGray text in the normal font at 16sp with a
            // 22sp line height, inset 40dp on each side.
            info?.let {
                Spacer(modifier = Modifier.height(16.dp))
                val inter = FontFamily(
                    Font(R.font.normal)
                )
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp),
                    color = darkGray,
                    fontSize = 16.sp,
                    fontFamily = inter,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            }

        }
    } }

/**
 * Preview with all optional parts set. showBackground draws a background behind it, so the
 * layout's bounds are visible.
 */
@Preview(showBackground = true)
@Composable
fun NWSheetInfoDialogContentPreview() {
    NWSheetInfoDialog(
        header = "Hangi Mağazada Var ?",
        icon = R.drawable.ic_measurement,
        title = "Beden tükenmiş",
        info = "Bu ürün mağaza stoklarında tükenmiş olup online mağazamız üzerinden sipariş edilebilir.",
        onHeaderIconClick = {}
    )
}
