/*
 * Merges two category callbacks into one single-argument handler.
 */
package mobi.ixlato.network.v2.presentation.home

import mobi.ixlato.network.v2.data.model.response.home.CategoryItem

class CategoryClick(
    private val onClickCategory: (CategoryItem) -> Unit,
    private val onClickCategoryItem: (CategoryItem, Int) -> Unit,
    private val index: Int
) : (CategoryItem) -> Unit {
    override fun invoke(categoryItem: CategoryItem) {
        // Runs the plain callback first, then the indexed one with the stored index.
        onClickCategory(categoryItem)
        onClickCategoryItem(categoryItem, index)
    }
}
