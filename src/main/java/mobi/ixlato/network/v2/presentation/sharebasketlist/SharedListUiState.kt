/*
 * Holds the shared list screen's state as one immutable value.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist

import mobi.ixlato.network.v2.data.model.response.sharedlist.SharedListResponseModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.ItemUiModel

/**
 * Every field has a default, so SharedListUiState() alone gives an empty, not-loading starting
 * state.
 */
data class SharedListUiState(
    val isLoading: Boolean = false,
    val relatedProductsData : List<ItemUiModel> = emptyList(),
    val response : SharedListResponseModel = SharedListResponseModel("", false, ArrayList(), "", ""),
    val addToBasketDialogState: AddToBasketDialogState = AddToBasketDialogState(),
)
