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

internal val discountedProductsTitle: @Composable () -> Unit = {
    Text(
        text = buildAnnotatedString {
            // Only the "%50" span is red. The space and the rest of the title take the black set
            // on Text.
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
 * Draws nothing and takes no space, unlike bottomSheetEmptyContent, which fills its parent.
 */
internal val basicDialogEmptyContent: @Composable () -> Unit = {

}
