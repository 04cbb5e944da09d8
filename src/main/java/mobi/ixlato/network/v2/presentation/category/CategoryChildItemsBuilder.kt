/*
 * Renders the direct sub-categories of a given category as lazy-list items, keyed by category id,
 * with a null content type and a click action that reports the next level.
 */
package mobi.ixlato.network.v2.presentation.category

import androidx.compose.foundation.lazy.LazyListScope

import mobi.ixlato.network.v2.presentation.category.model.CategoryUiModel

internal class CategoryChildItemsBuilder(
    private val currentCategory: CategoryUiModel?,
    private val onCategoryClick: (categoryId: Int?, categoryLevel: Int?, isLeaf: Boolean?) -> Unit,
    private val categoryLevel: Int,
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyColumn: LazyListScope) {

        // A null category or a null sub-category list yields zero items rather than failing.
        val subCategories = currentCategory?.subCategoryList ?: emptyList()

        lazyColumn.items(
            count = subCategories.size,
            key = ItemKeyMapper(CategoryIdSelector, subCategories),
            contentType = NullItemContentType.let { ItemContentTypeMapper(it, subCategories) },
        ) { index ->
            CategoryItemContent(subCategories, onCategoryClick, categoryLevel)(index)
        }
    }
}
