/*
 * Shows order summary lines, each a label and a price text, in rows whose two text views use the
 * R.font.normal font. Submitted lists are diffed with ItemSectionDiffCallback. onBindViewHolder
 * marks the holder as not recyclable before binding, and bind loads the font and writes both texts
 * each time.
 */
package mobi.ixlato.network.v1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.OrderDiscountsItemLayoutBinding
import mobi.ixlato.network.v1.model.userorder.OrderSummary

@StabilityInferred(parameters = 1)
class OrderDiscountsAdapter : ListAdapter<OrderSummary, OrderDiscountsAdapter.OrderSummaryViewHolder>(ItemSectionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderSummaryViewHolder {
        val binding = OrderDiscountsItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrderSummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderSummaryViewHolder, position: Int) {
        // A holder marked not recyclable is dropped when it leaves the screen instead of going
        // back to the pool, so rows scrolled back in get fresh holders from onCreateViewHolder.
        holder.setIsRecyclable(false)
        val item = getItem(position)
        holder.bind(item)
    }

    inner class OrderSummaryViewHolder(val binding: OrderDiscountsItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(summary: OrderSummary) {
            // The font is loaded from the row's context on every bind, and the same typeface goes
            // to both the label and the amount so the two columns match.
            val typeface = ResourcesCompat.getFont(binding.root.context, R.font.normal)
            binding.tvPriceName.typeface = typeface
            binding.tvPriceAmount.typeface = typeface
            binding.tvPriceName.text = summary.labelText
            binding.tvPriceAmount.text = summary.priceText
        }
    }

    @StabilityInferred(parameters = 1)
    class ItemSectionDiffCallback : DiffUtil.ItemCallback<OrderSummary>() {
        override fun areItemsTheSame(oldItem: OrderSummary, newItem: OrderSummary): Boolean {
            // Identity here is full equality, so a change to any field makes the diff treat the
            // line as one removed and one inserted, not as an update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OrderSummary, newItem: OrderSummary): Boolean {
            return oldItem == newItem
        }
    }
}
