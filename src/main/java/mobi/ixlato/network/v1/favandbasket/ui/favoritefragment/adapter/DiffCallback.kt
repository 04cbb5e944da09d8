/*
 * Lets DiffUtil pair old and new ProductListItem rows by id, then rebind a paired row only when
 * equals reports a changed item.
 */
package mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.adapter

import androidx.recyclerview.widget.DiffUtil
import mobi.ixlato.network.v1.model.ProductListItem

class DiffCallback : DiffUtil.ItemCallback<ProductListItem>() {
    override fun areItemsTheSame(oldItem: ProductListItem, newItem: ProductListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ProductListItem, newItem: ProductListItem): Boolean {
        return oldItem == newItem
    }
}
