/*
 * Stores the chosen quantity in the product UI state, leaving other fields unchanged.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import kotlinx.coroutines.flow.update

internal fun updateAmount(viewModel: ProductDetailViewModel, amount: Int) {
    viewModel._productUiState.update { it.copy(amount = amount) }
}
