/*
 * Gives every category a null content type, placing all rows in one shared type.
 */
package mobi.ixlato.network.v2.presentation.category

import mobi.ixlato.network.v2.presentation.category.model.CategoryUiModel

internal object NullItemContentType : (CategoryUiModel) -> Nothing? {
    override operator fun invoke(it: CategoryUiModel): Nothing? = null
}
