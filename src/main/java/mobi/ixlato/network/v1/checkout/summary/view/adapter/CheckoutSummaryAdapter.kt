/*
 * Shows checkout basket items as RecyclerView rows. The ListAdapter compares each submitted list
 * with DiffCallback, and every row is inflated from a data-binding layout and filled by
 * CheckoutSummaryViewHolder.
 */
package mobi.ixlato.network.v1.checkout.summary.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.CheckoutSummaryItemBinding
import mobi.ixlato.network.v1.model.BasketProductItem

class CheckoutSummaryAdapter : ListAdapter<BasketProductItem, CheckoutSummaryViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutSummaryViewHolder {
        val binding = DataBindingUtil.inflate<CheckoutSummaryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.checkout_summary_item,
            parent,
            false
        )
        return CheckoutSummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CheckoutSummaryViewHolder, position: Int) {
        val productItem = getItem(position)
        holder.bind(productItem, position)
    }

    /**
     * A position of -1 is ignored, and any other value must be a valid index or getItem throws.
     * The message is written onto the item object itself, so it stays for later rebinds. Because
     * the list is not resubmitted, notifyItemChanged is what makes the row redraw and show it.
     */
    fun notifyStockInfoMessage(itemPosition: Int, error: String?) {
        if (itemPosition != -1) {
            getItem(itemPosition).infoMessage = error
            notifyItemChanged(itemPosition)
        }
    }
}
