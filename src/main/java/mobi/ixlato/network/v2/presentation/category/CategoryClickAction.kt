package mobi.ixlato.network.v2.presentation.category

import mobi.ixlato.network.v2.presentation.category.model.CategoryUiModel

/**
 * Reports the level one deeper than the current list. For example, a click at level 1 sends 2. A
 * null sub-category list gives isLeaf false.
 */
internal class CategoryClickAction(
    private val onCategoryClick: (categoryId: Int?, categoryLevel: Int?, isLeaf: Boolean?) -> Unit,
    private val model: CategoryUiModel,
    private val categoryLevel: Int
) : () -> Unit {
    // A category is a leaf when its sub-category list is present but empty.
    override operator fun invoke() = onCategoryClick(
        model.id,
        categoryLevel + 1,
        model.subCategoryList?.size == 0
    )
}
