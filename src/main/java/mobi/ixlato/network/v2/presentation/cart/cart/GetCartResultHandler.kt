/*
 * Turns each cart fetch result into view model state, writing the view model's fields and flows
 * directly. Loading raises the loading flag. Success stores the raw response and merges it into
 * the existing cart UI items. It then rebuilds the cart UI state and the campaigns UI state from
 * that response, logs an event and clears loading. Error clears loading, empties the shown items
 * and posts a message.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v2.data.model.response.cart.CartResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.cart.cart.mapper.asMergePackages
import mobi.ixlato.network.v2.presentation.cart.cart.mapper.mergeInto
import mobi.ixlato.network.v2.presentation.cart.cart.mapper.toGiftCardAmount
import mobi.ixlato.network.v2.presentation.cart.cart.mapper.toHopiAmount
import mobi.ixlato.network.v2.presentation.cart.cart.mapper.toImfAmount
import mobi.ixlato.network.v2.presentation.cart.cart.mapper.toNetpointsAmount
import mobi.ixlato.network.v2.presentation.cart.cart.mapper.toPriceInfoUiData
import mobi.ixlato.network.v2.presentation.checkout.complete.data.PriceInfoUiData
import mobi.ixlato.network.v2.util.AppConfig

// Handles cart summary update result
internal class GetCartResultHandler(private val viewModel: CartViewModel) {
    fun handle(result: NetworkResult<CartResponseModel?>) {
        when (result) {
            is NetworkResult.OnLoading -> {
                viewModel._loading.value = true
            }

            is NetworkResult.OnSuccess -> {
                // Stored first because the campaigns update below reads cartResponse rather than
                // result.data.
                viewModel.cartResponse = result.data
                // A null response leaves cartUiItems as an empty ArrayList, so showEmptyStatus
                // below becomes true.
                viewModel.cartUiItems =
                    result.data?.mergeInto(viewModel.cartUiItems)?.toMutableList() ?: ArrayList()
                viewModel._cartUiState.update { current ->
                    current.copy(
                        cartItems = viewModel.cartUiItems,
                        priceInfo = result.data?.toPriceInfoUiData() ?: PriceInfoUiData(),
                        discountsSummary = result.data?.discountsSummary,
                        paymentSummary = result.data?.paymentSummary,
                        summaryVersion = AppConfig.summaryVersion,
                        mergeGiftPackages = result.data?.asMergePackages(),
                        showEmptyStatus = viewModel.cartUiItems.isNullOrEmpty(),
                    )
                }
                // The amount mappers take the nullable response as receiver, so they run even when
                // it is null.
                viewModel._cartCampaignsUiState.update { current ->
                    val code = viewModel.cartResponse?.couponCode
                    val hopiAmount = viewModel.cartResponse.toHopiAmount()
                    val giftCardAmount = viewModel.cartResponse.toGiftCardAmount()
                    val netpointsAmount = viewModel.cartResponse.toNetpointsAmount()
                    val imfAmount = viewModel.cartResponse.toImfAmount()
                    current.copy(
                        couponCode = code,
                        hopiCampaignUsage = hopiAmount,
                        giftCardAmount = giftCardAmount,
                        netpointsAmaount = netpointsAmount,
                        imfAmaount = imfAmount,
                    )
                }
                // The event is logged only for a non-null response, and loading is cleared only
                // after both state updates.
                viewModel.cartResponse?.let { viewModel.eventLogger.sendCartResponseEvent(it) }
                viewModel._loading.value = false
                // The Netpoints reward is requested only when the repository holds a user, so
                // guests skip it.
                viewModel.cartRepository.user?.let { viewModel.getNetPointsReward() }
            }

            is NetworkResult.OnError -> {
                viewModel._loading.value = false
                // Only cartItems is reset here. Price info, summaries and showEmptyStatus keep
                // their previous values.
                viewModel._cartUiState.update { current ->
                    current.copy(
                        cartItems = emptyList(),
                    )
                }
                // The fixed message is posted after loading has been cleared.
                viewModel.sendMessage("Sepet Yüklenemedi.")
            }
        }
    }
}
