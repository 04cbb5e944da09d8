/*
 * Handles the request that builds a shareable product recommendation from cart items. On success
 * it logs the recommended ids with the returned guid. It then fills the share state with the
 * response and the repository's user-name length limit.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import kotlinx.coroutines.flow.update

import mobi.ixlato.network.v2.data.model.response.productrecommendation.ProductRecommendationResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal fun CartViewModel.handleCreateProductRecommendationResult(
    result: NetworkResult<ProductRecommendationResponseModel?>,
    recommendedItemsIds: String
) {
    when (result) {
        is NetworkResult.OnError -> {
            _loading.value = false
            sendMessage(result.message.toString())
        }

        is NetworkResult.OnSuccess<*> -> {
            (result.data as ProductRecommendationResponseModel?)?.let {
                eventLogger.sendCreateProductRecommendationEvent(
                    recommendedItemsIds,
                    it.guid
                )
                _loading.value = false

                _cartShareUiState.update { state ->
                    state.copy(
                        data = it,
                        userNameMaxLength = cartRepository.userNameMaxLength
                    )
                }
            }
        }

        is NetworkResult.OnLoading -> {
            _loading.value = true
        }
    }

}
