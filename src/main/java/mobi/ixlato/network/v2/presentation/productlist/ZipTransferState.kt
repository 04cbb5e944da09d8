package mobi.ixlato.network.v2.presentation.productlist

import mobi.ixlato.network.v2.data.model.response.productlist.Content
import mobi.ixlato.network.v2.presentation.productlist.model.ProductItemUiModel
import mobi.ixlato.network.v2.presentation.productlist.model.QuickFilterItemUiModel
import mobi.ixlato.network.v2.presentation.productlist.model.SortAndFilterViewUiModel
import mobi.ixlato.network.v2.presentation.productlist.model.TopBannerUiModel

/**
 * UI state for the product list screen.
 */
internal data class ZipTransferState(
    val isLoading: Boolean = false,
    val isNoProductFound: Boolean = false,
    val products: List<ProductItemUiModel> = emptyList(),
    val favoriteIds: List<Int> = emptyList(),
    val totalPageCount: Int = 0,
    val isQuickFilterActive: Boolean = false,
    val quickFilters: List<QuickFilterItemUiModel> = emptyList(),
    val sortAndFilter: SortAndFilterViewUiModel = SortAndFilterViewUiModel(),
    val landingData: List<Content> = emptyList(),

    val title: String = "",
    val totalItemCount: Int = 0,
    val isAllCleared: Boolean = false,
    val topBanner: TopBannerUiModel? = null,
)
