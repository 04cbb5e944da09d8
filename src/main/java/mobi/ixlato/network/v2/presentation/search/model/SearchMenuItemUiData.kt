/*
 * Carries one search menu entry: its category, display order, label, document count, optional link
 * and optional product list.
 */
package mobi.ixlato.network.v2.presentation.search.model

import mobi.ixlato.network.v2.presentation.productlist.model.ProductItemUiModel

data class SearchMenuItemUiData(
    val categoryId: Int,
    val displayOrder: Int,
    val displayText: String,
    val docCount: Int,
    val link: String?,
    val products: List<ProductItemUiModel>?,
)
