/*
 * Adapts a per-category content-type function into the index-based form lazy-list items expects,
 * reading from the given list.
 */
package mobi.ixlato.network.v2.presentation.category

import mobi.ixlato.network.v2.presentation.category.model.CategoryUiModel

internal class ItemContentTypeMapper(
    private val contentType: (CategoryUiModel) -> Any?,
    private val items: List<CategoryUiModel>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
