/*
 * Exposes the repository's paged order stream to the UI; cachedIn ties the paging cache to
 * viewModelScope so loaded pages are kept until the ViewModel is cleared.
 */
package mobi.ixlato.network.v1.order.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.model.userorder.OrderV2
import mobi.ixlato.network.v1.order.data.OrderRepository

class OrderListViewModel(private val orderRepository: OrderRepository) : ViewModel() {

    fun getOrders(): Flow<PagingData<OrderV2>> {
        return orderRepository.getOrders()
            .cachedIn(viewModelScope)
    }
}
