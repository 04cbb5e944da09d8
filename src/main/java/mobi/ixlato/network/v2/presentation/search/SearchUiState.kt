package mobi.ixlato.network.v2.presentation.search

import mobi.ixlato.network.v2.data.model.response.search.OldSearchTextsUrl
import mobi.ixlato.network.v2.data.model.response.search.Suggestion
import mobi.ixlato.network.v2.presentation.productlist.model.ProductItemUiModel
import mobi.ixlato.network.v2.presentation.search.model.SearchMenuUiData

/**
 * Every field has a default, so SearchUiState() means no query, no data, page 0 and all sections
 * hidden.
 */
data class SearchUiState(
    val searchKey: String? = null,
    val hasQueryWarning: Boolean = false,
    val productNotFound: Boolean = false,
    val oldSearchTextsUrl: List<OldSearchTextsUrl>? = null,
    val suggestedProducts: List<ProductItemUiModel>? = null,
    val searchMenu: List<SearchMenuUiData>? = null,
    val suggestions: List<Suggestion>? = null,
    val pageSelected: Int = 0,
    val menuVisible: Boolean = false,
    val fuzzySuggestVisible: Boolean = false,
    val resultVisible: Boolean = false,
    val seeAllProductLink: String? = null,
)
