package mobi.ixlato.network.v2.presentation.ui.component

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium13Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium4White
import mobi.ixlato.network.v2.presentation.ui.theme.white

// Renders HTML through a classic TextView so that links stay clickable.
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    style: TextStyle = textMedium13Black,
) {
    // The factory runs only once, so later changes to style are not applied; only the html is
    // re-parsed, in update, on recomposition.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            val gravity = when (style.textAlign) {
                // Any other alignment, such as Justify, falls back to START.
                TextAlign.Center -> Gravity.CENTER
                TextAlign.End -> Gravity.END
                else -> Gravity.START
            }
            val typeface = when(style.fontWeight) {
                FontWeight.Normal -> ResourcesCompat.getFont(context, R.font.regular)
                FontWeight.Medium -> ResourcesCompat.getFont(context, R.font.medium)
                else -> ResourcesCompat.getFont(context, R.font.normal)
            }
            TextView(context).apply {
                // TextView's textSize setter reads the number as sp, so this assumes the style's
                // font size is given in sp.
                textSize = style.fontSize.value
                // setLineSpacing takes pixels, so the 4sp extra spacing is converted; a multiplier
                // of 1 keeps the font's own line height.
                setLineSpacing(spToPx(4, context), 1f)
                setTextColor(style.color.toArgb())
                setGravity(gravity)
                setTypeface(typeface)
                // Without this movement method, links in the parsed HTML render but do not respond
                // to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        update = {
            it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        },
    )
}

@Composable
fun NwCircleColorItemText(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color,
) {
    // The white fill, 1dp padding and second fill draw a 9dp dot whose 7dp colored center has a
    // white ring.
    Box(
        modifier = modifier
            .width(9.dp)
            .height(9.dp)
            .background(white, CircleShape)
            .padding(1.dp)
            .background(color, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            text = text,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = textMedium4White,
        )
    }
}

/**
 * Scales by font scale as well as density, e.g. 4sp at density 2 and font scale 1 gives 8px.
 */
fun spToPx(sp: Int, context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp.toFloat(),
        context.resources.displayMetrics
    )
}


@Composable
@Preview(showBackground = true)
fun NwHeaderWithIconTextPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        NwHeaderWithIconText(
            "Beden Seçiniz",
            R.drawable.ic_measurement,
            true,
            {},
            Modifier
                .height(50.dp)
                .fillMaxWidth()
        )
    }
}
