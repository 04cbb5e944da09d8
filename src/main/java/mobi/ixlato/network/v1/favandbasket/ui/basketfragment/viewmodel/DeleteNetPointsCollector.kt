/*
 * Reacts to the removal that deleteNetPoints starts and publishes each outcome with postValue.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.viewstate.BasketState
import mobi.ixlato.network.v1.utils.Resource

class DeleteNetPointsCollector(private val viewModel: BasketViewModel): FlowCollector<Resource<Any?>> {
    override suspend fun emit(value: Resource<Any?>) {
        when (value) {
            is Resource.Error -> {
                // toString turns the error message into the text that the Error state carries.
                viewModel._state.postValue(BasketState.Error(value.message.toString()))
            }
            is Resource.Success -> {
                (viewModel.basketLiveData.value)?.let {
                    val result = it
                    // The success data is ignored; the gift card flow starts with the held basket,
                    // and nothing is posted when none is held.
                    viewModel._state.postValue(BasketState.StartGiftCart(result))
                }
            }
        }
    }
}
