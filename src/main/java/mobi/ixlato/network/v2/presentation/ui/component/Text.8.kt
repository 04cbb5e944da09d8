package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.common.PriceModel
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.util.PriceType

/**
 * Each entry of linkText is paired by index with hyperlinks, so hyperlinks needs at least as many
 * entries as linkText.
 */
@Composable
fun NwHyperlinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    linkText: List<String>,
    linkTextDecoration: TextDecoration? = TextDecoration.Underline,
    fontSize: TextUnit = 12.sp,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontFamily: Int = R.font.normal,
    fontWeight: FontWeight? = FontWeight.Normal,
    fontColor: Color = black,
    textAlign: TextAlign = TextAlign.Start,
    hyperlinks: List<Pair<String, String>>,
    onUrlClick: (Pair<String, String>) -> Unit
) {
    val annotatedString = buildAnnotatedString {
        append(fullText)
        linkText.forEachIndexed { index, linkText ->
            val startIndex = fullText.indexOf(linkText)
            // indexOf finds only the first occurrence, so only that one is styled and clickable.
            // For example, with "Read Terms" and "Terms", the span runs from 5 to 10.
            val endIndex = startIndex + linkText.length
            addStyle(
                style = SpanStyle(
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    textDecoration = linkTextDecoration,
                ),
                start = startIndex,
                end = endIndex
            )
            // The annotation holds both parts of the hyperlink pair joined by "&"
            addStringAnnotation(
                tag = "URL",
                annotation = "${hyperlinks[index].first}&${hyperlinks[index].second}",
                start = startIndex,
                end = endIndex
            )
        }
        // This style is added after the link styles and spans the whole text, so link spans also
        // get the colour and font family. Both styles set the same font size, so they never
        // conflict.
        addStyle(
            style = SpanStyle(
                color = fontColor,
                fontSize = fontSize,
                fontFamily = FontFamily(Font(fontFamily)),
            ),
            start = 0,
            end = fullText.length
        )
    }

    val textStyle =
        TextStyle(fontSize = fontSize, textAlign = textAlign, lineHeight = lineHeight)

    // A tap inside a link span resolves to its "URL" annotation. A tap anywhere else matches
    // nothing and is ignored.
    ClickableText(text = annotatedString, modifier = modifier, style = textStyle,
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset)
                .firstOrNull()?.let { annotation ->
                    val split = annotation.item.split("&")
                    // The split happens at every "&". The original pair comes back intact only
                    // when neither part contains "&".
                    val pairUrl = Pair(split[0], split[1])
                    onUrlClick(pairUrl)
                }
        }
    )
}

@Composable
@Preview(showBackground = true)
fun NwPriceTextPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        NwPriceText(
            1250.0,
            "TL",
            PriceType.FIRST
        )

        NwPriceText(
            1250.0,
            "TL",
            PriceType.SECOND
        )

        NwPriceText(
            1250.0,
            "TL",
            PriceType.THIRD
        )
    }
}

@Composable
@Preview(showBackground = true)
fun NwPriceTriplePricePreview() {
    NwPriceTriplePrice(
        priceModel = PriceModel(
            28.0,
            56.0,
            108.0,
            listOf(28.0, 56.0, 108.0)
        )
    )
}


@Composable
@Preview(showBackground = true)
fun NwSizeTextPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        NwSizeText(
            "XS",
            1,
            true,
            {},
            Modifier
                .height(40.dp)
                .fillMaxWidth()
        )

        NwSizeText(
            "L",
            0,
            false,
            {},
            Modifier
                .height(40.dp)
                .fillMaxWidth()
        )

        NwSizeText(
            "XXL",
            5,
            false,
            {},
            Modifier
                .height(40.dp)
                .fillMaxWidth()
        )
    }
}
