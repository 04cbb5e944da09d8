/*
 * Adds a variant to the cart through OrderService, wrapped by sendRequest into a Flow of
 * NetworkResult. Each emission is then mapped: errors keep only their message, loading passes
 * through, and a success calls GetCartBadgeCountUseCase before its data is re-emitted.
 */
package mobi.ixlato.network.v2.data.repository.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.service.OrderService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class AddToCartUseCase @Inject constructor(
    private val orderService: OrderService,
    private val clientPreferences: ClientPreferences,
    private val getCartBadgeCountUseCase: GetCartBadgeCountUseCase
) {

    operator fun invoke(
        variantId: String?,
        quantity: String?,
        source: String?,
    ): Flow<NetworkResult<Any>> = sendRequest {
        // The request token is read inside the block, at the time sendRequest runs it. The source
        // argument is sent as recommendationKey.
        orderService.addItemToCart(
            requestToken = clientPreferences.getRequestToken(),
            variantId = variantId,
            quantity = quantity,
            recommendationKey = source
        )
    }.map {
        // The when has no else branch, so these three cases cover every NetworkResult.
        when(it) {
            is NetworkResult.OnError -> NetworkResult.OnError(it.message)

            NetworkResult.OnLoading -> NetworkResult.OnLoading
            is NetworkResult.OnSuccess -> {
                // Refresh the cart badge after a successful add
                getCartBadgeCountUseCase()
                NetworkResult.OnSuccess(it.data)
            }
        }
    }

}
