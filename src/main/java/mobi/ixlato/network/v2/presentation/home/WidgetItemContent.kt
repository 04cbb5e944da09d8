/*
 * Draws one recommendation widget as a lazy list item. An optional one-line title sits above a
 * horizontal LazyRow of the widget's entries, and a 10dp spacer follows. Click handling is passed
 * straight through to RecommendationWidgetItems.
 */
package mobi.ixlato.network.v2.presentation.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.search.model.RecommendationWidgetUiModel
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black

class WidgetItemContent(
    private val items: List<RecommendationWidgetUiModel>,
    private val onClickWidgetItem: (Int) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        // Each element is one whole widget; its own entries are rendered by
        // RecommendationWidgetItems.
        val products = items[index]

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null or empty title skips the Text, and then the LazyRow is the only child, so no
            // 10dp gap is added above it.
            products.title?.takeIf { it.isNotEmpty() }?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    style = textNormal14Black,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
            }

            // onClickWidgetItem is passed unchanged, so the Int it receives comes from
            // RecommendationWidgetItems, not from this widget's index.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = RecommendationWidgetItems(
                    widget = products,
                    onClickWidgetItem = onClickWidgetItem
                )
            )
        }
        // This spacer sits outside the Column, so every widget item gets the 10dp gap, including
        // the last one.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
