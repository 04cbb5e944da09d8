/*
 * Writes the Netpoints reward calculation into the campaigns UI state. Success stores the result
 * data, error clears it to null, and loading leaves the state untouched.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v2.data.model.response.netpoints.CalculateCartItemsCampaignRewardResult
import mobi.ixlato.network.v2.data.util.network.NetworkResult

// Handles Netpoints reward calculation result
internal class GetNetPointsRewardResultHandler(private val viewModel: CartViewModel) {
    fun handle(result: NetworkResult<CalculateCartItemsCampaignRewardResult?>) {
        when (result) {
            is NetworkResult.OnError -> {
                // Clearing on error keeps a reward from an earlier calculation from staying in the
                // state.
                viewModel._cartCampaignsUiState.update { current ->
                    current.copy(
                        netpointsRewardInfo = null,
                    )
                }
            }

            is NetworkResult.OnSuccess -> {
                // A success with null data also clears the reward info.
                viewModel._cartCampaignsUiState.update { current ->
                    current.copy(netpointsRewardInfo = result.data)
                }
            }

            else -> Unit
        }
    }
}
