/*
 * Holds one immutable snapshot of the product list screen; the defaults together describe a screen
 * that is not loading, has no products or favorites, zero pages and no banner.
 */
package mobi.ixlato.network.v2.presentation.productlist

import mobi.ixlato.network.v2.presentation.productlist.model.ProductItemUiModel
import mobi.ixlato.network.v2.presentation.productlist.model.TopBannerUiModel

data class ProductListUiState(
    val isLoading: Boolean = false,
    val isNoProductFound: Boolean = false,
    val products: List<ProductItemUiModel> = emptyList(),
    val favoriteIds: List<Int> = emptyList(),
    val totalPageCount: Int = 0,
    val topBannerUiModel: TopBannerUiModel? = null
)
