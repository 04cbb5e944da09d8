/*
 * Lists the items of a finished order in a RecyclerView, inflating order_summary_item rows through
 * data binding and comparing lists with DiffCallback. Each row is filled by OrderSummaryViewHolder
 * after the adapter sets whether its divider shows.
 */
package mobi.ixlato.network.v1.checkout.completed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.OrderSummaryItemBinding
import mobi.ixlato.network.v1.model.Response.OrderItemSummary

class OrderSummaryAdapter() :
    ListAdapter<OrderItemSummary, OrderSummaryViewHolder>(DiffCallback()) {




    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderSummaryViewHolder {
        val binding: OrderSummaryItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.order_summary_item, parent, false)
        return OrderSummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderSummaryViewHolder, position: Int) {
        val item = getItem(position)
        // Only the last row hides its divider, where position equals itemCount - 1. With 3 items,
        // only position 2 hides it.
        holder.hideDivider(position==itemCount-1)
        holder.bind(item)

    }

}
