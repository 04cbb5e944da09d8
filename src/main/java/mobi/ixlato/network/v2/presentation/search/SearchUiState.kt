/*
 * Holds the search screen's state as one immutable value; every field has a default, so
 * SearchUiState() gives an idle state with no query, null lists, all flags false and page 0.
 */
package mobi.ixlato.network.v2.presentation.search

import mobi.ixlato.network.v2.data.model.response.search.OldSearchTextsUrl
import mobi.ixlato.network.v2.data.model.response.search.Suggestion
import mobi.ixlato.network.v2.presentation.productlist.model.ProductItemUiModel
import mobi.ixlato.network.v2.presentation.search.model.SearchMenuUiData

/**
 * As a data class, its state is changed by copying with new values, and equality compares all
 * twelve fields.
 */
data class SearchUiState(
    val query: String? = null,
    val isLoading: Boolean = false,
    val showNoResult: Boolean = false,
    val oldSearchTextsUrl: List<OldSearchTextsUrl>? = null,
    val suggestedProducts: List<ProductItemUiModel>? = null,
    val searchMenu: List<SearchMenuUiData>? = null,
    val suggestions: List<Suggestion>? = null,
    val selectedPage: Int = 0,
    val showEmptyState: Boolean = false,
    val showFuzzyResult: Boolean = false,
    val showProducts: Boolean = false,
    val seeAllProductLink: String? = null,
)
