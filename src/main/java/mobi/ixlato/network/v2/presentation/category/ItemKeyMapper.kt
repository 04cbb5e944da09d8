/*
 * Adapts a per-category key function into an index-based key lookup over the given list.
 */
package mobi.ixlato.network.v2.presentation.category

import mobi.ixlato.network.v2.presentation.category.model.CategoryUiModel

internal class ItemKeyMapper(
    private val key: (CategoryUiModel) -> Any,
    private val items: List<CategoryUiModel>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
