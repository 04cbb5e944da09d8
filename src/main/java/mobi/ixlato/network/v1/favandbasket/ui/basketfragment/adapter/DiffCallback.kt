/*
 * Tells ListAdapter how to compare basket lists: rows are matched by id, and a matched row is
 * redrawn when equals reports that its content differs.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.adapter

import androidx.recyclerview.widget.DiffUtil
import mobi.ixlato.network.v1.model.BasketProductItem

class DiffCallback : DiffUtil.ItemCallback<BasketProductItem>() {
    override fun areItemsTheSame(oldItem: BasketProductItem, newItem: BasketProductItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BasketProductItem, newItem: BasketProductItem): Boolean {
        return oldItem == newItem
    }

}
