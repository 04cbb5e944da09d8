/*
 * Immutable UI state; since every field has a default, ShopTheLookUiState() yields a not-loading
 * state with no products and zero selected items.
 */
package mobi.ixlato.network.v2.presentation.shopthelook

import mobi.ixlato.network.v2.presentation.shopthelook.model.ItemUiModel

data class ShopTheLookUiState(
    val isLoading: Boolean = false,
    val relatedProductsData: List<ItemUiModel> = emptyList(),
    val selectedItemCount: Int = 0,
    val addedToCartDialogState: AddedToCartDialogState = AddedToCartDialogState(),
)
