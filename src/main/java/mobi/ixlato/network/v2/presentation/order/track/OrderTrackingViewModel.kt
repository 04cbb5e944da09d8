/*
 * Requests a one-time code for a guest order lookup and reports each repository response as an
 * OrderTrackingUiState on a single event stream. sendGuestOrderQueryOtp collects the repository
 * flow and turns success, error and any other result into Success, Error or Loading events. The UI
 * reads these from actionFlow, which is fed by the shared channel.
 */
package mobi.ixlato.network.v2.presentation.order.track

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.model.request.order.OrderTrackingOtpRequestModel
import mobi.ixlato.network.v2.data.repository.OtpRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult

@HiltViewModel
class OrderTrackingViewModel @Inject constructor(
    private val repository: OtpRepository
) : ViewModel() {
    /**
     * The buffered channel holds events until they are collected. Through receiveAsFlow each event
     * goes to only one collector, so an event is not replayed to a later collector.
     */
    private val actionChannel = Channel<OrderTrackingUiState>(Channel.BUFFERED)
    val actionFlow: Flow<OrderTrackingUiState> = actionChannel.receiveAsFlow()

    /**
     * Returns the launched Job so the caller can cancel or await the request. collectLatest
     * cancels the handling of a response still waiting in send when a newer response arrives.
     */
    fun sendGuestOrderQueryOtp(email: String, orderCode: String): Job = viewModelScope.launch {
        repository.createOtpForGuestOrderQuery(
            OrderTrackingOtpRequestModel(
                email,
                orderCode,
                true
            )
        ).collectLatest { response ->
            when (response) {
                is NetworkResult.OnSuccess -> {
                    // guestCustomerOrderToken is null whenever the success payload is null, so the
                    // UI must allow a Success event without a token.
                    actionChannel.send(
                        OrderTrackingUiState.Success(
                            email = email,
                            orderId = orderCode,
                            guestCustomerOrderToken = response.data?.guestOrderToken
                        )
                    )
                }

                is NetworkResult.OnError -> {
                    actionChannel.send(OrderTrackingUiState.Error(message = response.message.toString()))
                }

                else -> {
                    // Any response that is neither success nor error is reported as Loading.
                    actionChannel.send(OrderTrackingUiState.Loading)
                }
            }

        }
    }

}
