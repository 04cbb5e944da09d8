/*
 * Finds the category with the given id in the screen state's tree and lists its direct
 * sub-categories as lazy-list items, keyed by id, with clicks reporting the next level.
 */
package mobi.ixlato.network.v2.presentation.category

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import mobi.ixlato.network.v2.presentation.category.model.searchCurrentCategory

internal class SubCategoryItemsBuilder(
    private val categoryId: Int?,
    private val screenState: State<CategoryUiState>,
    private val onCategoryClick: (categoryId: Int?, categoryLevel: Int?, isLeaf: Boolean?) -> Unit,
    private val categoryLevel: Int
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyColumn: LazyListScope) {
        // Null data or no matching category leaves currentCategory null, which yields zero items
        // below.
        val currentCategory = screenState.value.data?.let {
            it.searchCurrentCategory(categoryId)
        }
        val subCategories = currentCategory?.subCategoryList ?: emptyList()

        lazyColumn.items(
            count = subCategories.size,
            key = ItemKeyMapper(CategoryIdSelector, subCategories),
            contentType = NullItemContentType.let { ItemContentTypeMapper(it, subCategories) }
        ) { index ->
            CategoryItemContent(subCategories, onCategoryClick, categoryLevel)(index)
        }
    }
}
