/*
 * Applies a cart configuration result to the view model. On success with non-null data, it copies
 * the gift card, Hopi, Netpoints, Masterpass and Imf payment flags into the campaigns UI state. It
 * also stores the delivery-forbidden city message on the application instance. Loading and error
 * results, and a success with null data, change nothing.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v2.data.model.response.cart.CartConfig
import mobi.ixlato.network.v2.data.util.network.NetworkResult

// Handles cart configuration result: updates payment support flags and delivery forbidden city message
internal class GetCartConfigResultHandler(private val viewModel: CartViewModel) {
    fun handle(result: NetworkResult<CartConfig?>) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                // A null isImfCardEnabled becomes false, while the other flags are copied as
                // received.
                result.data?.let {
                    viewModel._cartCampaignsUiState.update { current ->
                        current.copy(
                            isGiftCardEnabled = it.isGiftCardEnabled,
                            isHopiEnabled = it.isHopiEnabled,
                            isNetpointsCardEnabled = it.isNetpointsCardEnabled,
                            isMasterpassEnabled = it.isMasterpassEnabled,
                            isImfCardEnabled = it.isImfCardEnabled ?: false,
                        )
                    }
                    NetWorkApplication.getInstance()
                        .setDeliveryForbiddenCityMessage(it.deliveryForbiddenCityError)
                }
            }

            else -> Unit
        }
    }
}
