/*
 * Rows count as the same item when their ID matches, and unchanged when equals holds. A changed
 * row is then rebound through onBindViewHolder.
 */
package mobi.ixlato.network.v1.checkout.summary.view.adapter

import androidx.recyclerview.widget.DiffUtil
import mobi.ixlato.network.v1.model.BasketProductItem

class DiffCallback: DiffUtil.ItemCallback<BasketProductItem>() {

    override fun areItemsTheSame(oldItem: BasketProductItem, newItem: BasketProductItem): Boolean {
        return oldItem.ID == newItem.ID
    }

    override fun areContentsTheSame(oldItem: BasketProductItem, newItem: BasketProductItem): Boolean {
        return oldItem == newItem
    }
}
