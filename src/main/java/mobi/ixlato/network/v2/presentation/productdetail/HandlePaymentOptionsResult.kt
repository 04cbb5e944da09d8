/*
 * Maps each state of the payment-options request onto the loading flag and the payment option list
 * in the product UI state.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v1.model.PaymentOptionResult
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.productdetail.model.toPaymentOptionUiModel

internal suspend fun ProductDetailViewModel.handlePaymentOptionsResult(
    result: NetworkResult<PaymentOptionResult>
) {
    if (result is NetworkResult.OnSuccess) {
        _productUiState.update {
            it.copy(
                isLoading = false,
                paymentOptionResult = result.data?.toPaymentOptionUiModel().orEmpty()
            )
        }
    } else if (result is NetworkResult.OnLoading) {
        _productUiState.update {
            it.copy(isLoading = true)
        }
    } else if (result is NetworkResult.OnError) {
        // On error the list is cleared, so options from an earlier response are not kept.
        _productUiState.update {
            it.copy(isLoading = false, paymentOptionResult = emptyList())
        }
    }

}
