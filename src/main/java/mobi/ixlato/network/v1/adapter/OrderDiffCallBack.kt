/*
 * DiffUtil item callback for OrderV2 lists: two entries are the same item when their ids match,
 * and unchanged when the objects are equal.
 */
package mobi.ixlato.network.v1.adapter

import androidx.recyclerview.widget.DiffUtil
import mobi.ixlato.network.v1.model.userorder.OrderV2

class OrderDiffCallBack : DiffUtil.ItemCallback<OrderV2>() {
    override fun areItemsTheSame(oldItem: OrderV2, newItem: OrderV2): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: OrderV2, newItem: OrderV2): Boolean {
        return oldItem == newItem
    }
}
