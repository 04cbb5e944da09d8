/*
 * Handles the customer info result for the Netpoints flow and writes into the view model's state
 * with setValue. That works because the collection runs inside the viewModelScope coroutine that
 * checkCustomerInfo launches.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.viewstate.BasketState
import mobi.ixlato.network.v1.model.CustomerInfo
import mobi.ixlato.network.v1.utils.Resource
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

class CheckCustomerInfoCollector(private val viewModel: BasketViewModel): FlowCollector<Resource<out BaseResponseModel<CustomerInfo>>> {
    override suspend fun emit(value: Resource<out BaseResponseModel<CustomerInfo>>) {
        when (value) {
            is Resource.Error -> {
                viewModel._state.value = BasketState.Error(value.message)
            }
            is Resource.Success -> {
                // An action deeplink of exactly "GetBaremInfo" starts the barem info call instead
                // of opening Netpoints.
                if (value.data.action?.deeplink == "GetBaremInfo")
                    viewModel.getBaremInfo()
                else {
                    // OpenNetPoints needs both a held basket and a result; if either is missing,
                    // the state is set to null.
                    viewModel._state.value = viewModel._basketLiveData.value?.let { basket ->
                        value.data.result?.let { customerInfo ->
                            BasketState.OpenNetPoints(
                                customerInfo,
                                basket.totalAmountWithoutShipmentAndDiscountApplied,
                                basket.netpointsCardAmount
                            )
                        }
                    }
                }
            }
        }
    }
}
