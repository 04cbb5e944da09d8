/*
 * Describes each state of the category screen: idle, loading, failed with an optional message, or
 * loaded with a list.
 */
package mobi.ixlato.network.v1.category.viewmodel.state

import mobi.ixlato.network.v1.model.Category

sealed class CategoryState {
    object Init : CategoryState()
    object Loading : CategoryState()
    data class Error(val message: String?) : CategoryState()
    data class CategoryData(
        val treeList: List<Category>
    ) : CategoryState()
}
