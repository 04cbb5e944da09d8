/*
 * Shows a centred, full-width summary line for a search. It is built as one annotated string in
 * which the search key and result count are bold and the surrounding literal text is regular
 * weight. Nothing is drawn when the key is empty.
 */
package mobi.ixlato.network.v2.presentation.productlist.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import mobi.ixlato.network.v2.presentation.ui.theme.lightGray
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular12BlackWithLineHeight

@Composable
    fun SearchResultTextView(
        searchKey: String,
        totalItemCount: Int
    ) {
        // An empty key emits nothing even if totalItemCount is nonzero, while a key of only spaces
        // still passes this check and is shown.
        if (searchKey.isNotEmpty()) {
            val annotatedString = buildAnnotatedString {
                append("\u201d")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(searchKey)
                }
                append("\u201d i\u00e7in ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    // toString applies no digit grouping, so 1500 appears as 1500.
                    append(totalItemCount.toString())
                }
                append(" sonu\u00e7 bulundu.")
            }
            // Background comes before padding in the chain, so the 8 dp padding area is filled
            // with lightGray too.
            Text(
                text = annotatedString,
                modifier = Modifier
                    .background(lightGray)
                    .fillMaxWidth()
                    .padding(8.dp),
                textAlign = TextAlign.Center,
                style = textRegular12BlackWithLineHeight
            )

        }
    }
