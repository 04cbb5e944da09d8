/*
 * Feeds paged OrderV2 data into OrderListViewHolder rows. OrderDiffCallBack decides which rows
 * changed between loads, and the onSelect callback from the constructor is passed to every row on
 * each bind.
 */
package mobi.ixlato.network.v1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingDataAdapter
import mobi.ixlato.network.databinding.OrderItemCellBinding
import mobi.ixlato.network.v1.model.userorder.OrderV2

@StabilityInferred(parameters = 1)
class OrderPagingAdapter(
    private val onSelect: (OrderV2) -> Unit
) : PagingDataAdapter<OrderV2, OrderListViewHolder>(
    OrderDiffCallBack()
) {
    // region LIFECYCLE

    override fun onBindViewHolder(holder: OrderListViewHolder, position: Int) {
        // getItem may return null for a position that is not loaded yet; bind then leaves that row
        // as it was.
        holder.bind(getItem(position), onSelect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListViewHolder {
        return OrderListViewHolder(
            OrderItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    // endregion LIFECYCLE
}
