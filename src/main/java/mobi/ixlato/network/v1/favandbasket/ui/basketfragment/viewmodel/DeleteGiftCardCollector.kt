/*
 * Decides what follows a gift card deletion. The redirect flags of the originating intent choose
 * the next step, and every state is published with postValue.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.intent.BasketIntent
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.viewstate.BasketState
import mobi.ixlato.network.v1.utils.Resource
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

class DeleteGiftCardCollector(private val intent: BasketIntent.DeleteGiftCart,private val viewModel: BasketViewModel)
    : FlowCollector<Resource<out BaseResponseModel<String>>> {
    override suspend fun emit(value: Resource<out BaseResponseModel<String>>) {
        when (value) {
            is Resource.Error -> {
                viewModel._state.postValue(BasketState.Error(value.message))
            }
            is Resource.Success -> {
                // redirectToHopi takes priority over redirectToNetPoints; this posts
                // GetHopiGuidFromApp with the held basket, or null when no basket is held.
                if (intent.redirectToHopi)
                    viewModel._state.postValue(
                        viewModel.basketLiveData.value?.let {
                            BasketState.GetHopiGuidFromApp(
                                it
                            )
                        }
                    )
                else if (intent.redirectToNetPoints)
                    // A Netpoints redirect reruns the customer info check; with neither flag set,
                    // the basket is fetched again without a Loading state.
                    viewModel.checkCustomerInfo()
                else
                    viewModel.basketRepository.getBasket()
            }
        }
    }
}
