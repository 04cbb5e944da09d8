/*
 * Two states for loading category content: in progress, or finished with a list of categories.
 */
package mobi.ixlato.network.v1.category.viewmodel.state

import mobi.ixlato.network.v1.model.Category

sealed class ProductCountAndContentState {
    object Loading : ProductCountAndContentState()
    data class ProductData(
        val categoryData: List<Category>,
    ) : ProductCountAndContentState()
}
