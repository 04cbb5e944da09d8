/*
 * Draws one lazy-list row by looking up the category at the given index and showing its title,
 * blank when the title is null.
 */
package mobi.ixlato.network.v2.presentation.category

import androidx.compose.runtime.Composable

import mobi.ixlato.network.v2.presentation.category.model.CategoryUiModel

internal class CategoryItemContent(
    private val items: List<CategoryUiModel>,
    private val onCategoryClick: (categoryId: Int?, categoryLevel: Int?, isLeaf: Boolean?) -> Unit,
    private val categoryLevel: Int
) {
    @Composable
    operator fun invoke(index: Int) {
        // Both builders size the list from this same list, so the index stays in range.
        val model = items[index]
        CategoryChildMenuItem(
            title = model.title.orEmpty(),
            onItemClick = CategoryClickAction(onCategoryClick, model, categoryLevel)
        )
    }
}
