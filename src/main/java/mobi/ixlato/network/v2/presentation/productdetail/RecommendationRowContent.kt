/*
 * Adds one lazy-list row for each recommended product in a widget. Each row shows a card 124 dp
 * wide, and a click on the card opens that product's detail screen through the supplied callback.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.search.component.SearchRecommendationWidgetItemView
import mobi.ixlato.network.v2.presentation.search.model.RecommendationWidgetUiModel

internal class RecommendationRowContent(
    private val widget: RecommendationWidgetUiModel,
    private val onGotoNewProductDetail: (Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val products = widget.products
        // contentType returns null for every row, so all rows count as one content type when items
        // are reused.
        scope.items(
            count = products.size,
            contentType = { null },
        ) { index ->
            val model = products[index]
            // A product whose id is null is still shown, but clicking it does nothing.
            SearchRecommendationWidgetItemView(
                recommendationUiModel = model,
                onClickItem = { model.id?.let { onGotoNewProductDetail(it.toInt()) } },
                modifier = Modifier.width(124.dp)
            )
        }
    }
}
