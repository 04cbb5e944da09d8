/*
 * Handles the result of sending a product recommendation: errors stop loading and show the
 * message, while success logs a received event, stops loading and marks the share state successful
 * for receiverEmail.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import kotlinx.coroutines.flow.update

import mobi.ixlato.network.v2.data.model.response.productrecommendation.ProductRecommendationResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class SendRecommendationResultHandler(
    private val viewModel: CartViewModel,
    private val recommendedItemsIds: String,
    private val recommendation: ProductRecommendationResponseModel,
    private val receiverEmail: String,
) {
    fun handle(result: NetworkResult<Boolean?>) {
        when (result) {
            is NetworkResult.OnError -> {
                viewModel._loading.value = false
                viewModel.sendMessage("${result.message}")
            }

            is NetworkResult.OnSuccess -> {
                // Logged only on success, pairing the constructor's item ids with the
                // recommendation guid.
                viewModel.eventLogger.sendProductRecommendationReceivedEvent(
                    recommendedItemsIds,
                    recommendation.guid
                )
                viewModel._loading.value = false
                // update applies the copy to the current value atomically, clearing data and
                // keeping every other field.
                viewModel._cartShareUiState.update { value ->
                    value.copy(data = null, showSuccess = true, receiverEmail = receiverEmail)
                }
            }

            NetworkResult.OnLoading -> {
                viewModel._loading.value = true
            }
        }
    }
}
