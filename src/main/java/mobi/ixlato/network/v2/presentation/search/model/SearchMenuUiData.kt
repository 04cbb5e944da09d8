/*
 * Holds one search menu section for display, with optional nested menu items and product cards.
 */
package mobi.ixlato.network.v2.presentation.search.model

import mobi.ixlato.network.v2.presentation.productlist.model.ProductItemUiModel

data class SearchMenuUiData(
    val displayOrder: Int,
    val displayText: String,
    val isCustomPage: Boolean,
    val searchMenuItem: List<SearchMenuItemUiData>?,
    val products: List<ProductItemUiModel>?
)
