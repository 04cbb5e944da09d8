/*
 * Yields a category's id as its lazy-list item key; Compose requires these keys to be unique.
 */
package mobi.ixlato.network.v2.presentation.category

import mobi.ixlato.network.v2.presentation.category.model.CategoryUiModel

internal object CategoryIdSelector: (CategoryUiModel) -> Any {
    override operator fun invoke(it: CategoryUiModel): Any = it.id
}
