/*
 * Emits one lazy-list row per recommended product of a widget, each drawn by
 * SearchRecommendationWidgetItemView at a fixed width and reporting clicks as an Int product id.
 */
package mobi.ixlato.network.v2.presentation.home

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.search.component.SearchRecommendationWidgetItemView
import mobi.ixlato.network.v2.presentation.search.model.RecommendationWidgetUiModel

class RecommendationWidgetItems(
    private val widget: RecommendationWidgetUiModel,
    private val onClickWidgetItem: (Int) -> Unit
) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Read once here; each row lambda indexes this captured list.
        val products = widget.products
        // Rows are created by position into products; no key or content type is passed.
        scope.items(products.size) {
            val product = products[it]
            SearchRecommendationWidgetItemView(
                product,
                {
                    // Products without an id are not clickable
                    product.id?.let { id -> onClickWidgetItem(id.toInt()) }
                },
                Modifier.width(124.dp)
            )
        }
    }
}
