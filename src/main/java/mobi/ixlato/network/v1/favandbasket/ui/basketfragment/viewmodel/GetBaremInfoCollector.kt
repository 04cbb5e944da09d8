/*
 * Publishes the barem info result into the view model's state with setValue.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.viewstate.BasketState
import mobi.ixlato.network.v1.model.BaremInfo
import mobi.ixlato.network.v1.utils.Resource

class GetBaremInfoCollector(private val viewModel: BasketViewModel): FlowCollector<Resource<BaremInfo>> {
    override suspend fun emit(value: Resource<BaremInfo>) {
        when (value) {
            is Resource.Error -> {
                viewModel._state.value = BasketState.Error(value.message)
            }
            is Resource.Success -> {
                // A success with null data sets the state to null rather than to ShowBaremInfo.
                viewModel._state.value =
                    value.data?.let { BasketState.ShowBaremInfo(it) }
            }
        }
    }
}
