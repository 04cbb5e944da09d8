/*
 * Lists price summary rows, each showing a label and an amount. A row's typeface is medium for
 * version "v2" or for the labels sub_total and total_amount, and normal otherwise. Rows with a
 * non-empty discount list show an arrow icon and a nested OrderDiscountsAdapter list. Tapping such
 * a row toggles that list open or closed and rotates the arrow. Whether the list is open is held
 * only in the sub list's view visibility.
 */
package mobi.ixlato.network.v1.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.OrderSummaryItemLayoutBinding
import mobi.ixlato.network.v1.model.userorder.OrderSummary

class OrderSummariesAdapter : ListAdapter<OrderSummary, OrderSummariesAdapter.OrderSummaryViewHolder>(
    ItemSectionDiffCallback()
) {

    /**
     * Full equality is used for both identity and contents, so any changed field is diffed as a
     * new row.
     */
    class ItemSectionDiffCallback : DiffUtil.ItemCallback<OrderSummary>() {
        override fun areItemsTheSame(oldItem: OrderSummary, newItem: OrderSummary): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OrderSummary, newItem: OrderSummary): Boolean {
            return oldItem == newItem
        }
    }

    inner class OrderSummaryViewHolder(val binding: OrderSummaryItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(summary: OrderSummary) {
            // Version is checked first, so a "v2" row is medium whatever its label. For example,
            // version "v1" with labelCode "shipping" falls through to R.font.normal.
            val font = ResourcesCompat.getFont(
                binding.root.context,
                if (summary.version == "v2") {
                    R.font.medium
                } else
                    when (summary.labelCode) {
                        "sub_total", "total_amount" -> R.font.medium
                        else -> R.font.normal
                    }
            )

            binding.tvPriceName.typeface = font
            binding.tvPriceAmount.typeface = font
            binding.tvPriceName.text = summary.labelText
            binding.tvPriceAmount.text = summary.priceText
            binding.ivPriceName.visibility =
                if (summary.discountList.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.root.setOnClickListener {
                // A row whose discountList is null or empty ignores taps.
                summary.discountList?.let {
                    if (it.isNotEmpty()) {
                        // The current visibility of the sub list decides the direction. Rotation
                        // 180 marks the open state and 0 the closed one, each animated over 300
                        // ms.
                        if (binding.subItemRecyclerView.visibility == View.VISIBLE) {
                            binding.ivPriceName.animate().rotation(0f).setDuration(300).start()
                            binding.subItemRecyclerView.visibility = View.GONE
                        } else {
                            binding.ivPriceName.animate().rotation(180f).setDuration(300).start()
                            binding.subItemRecyclerView.visibility = View.VISIBLE
                        }
                    }
                }
            }
            if (!summary.discountList.isNullOrEmpty()) {
                binding.ivPriceName.visibility = View.VISIBLE
                // This fills the nested list, but bind itself does not change whether that list is
                // visible.
                setupSubList(binding, summary.discountList)
            } else {
                binding.ivPriceName.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderSummaryViewHolder {
        return OrderSummaryViewHolder(
            OrderSummaryItemLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OrderSummaryViewHolder, position: Int) {
        // The holder is excluded from recycling before it is bound.
        holder.setIsRecyclable(false)
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The layout manager and adapter are created only if missing, and later calls reuse them and
     * just submit the new list. If items is null, or a different adapter type is installed,
     * nothing is submitted.
     */
    private fun setupSubList(binding: OrderSummaryItemLayoutBinding, items: List<OrderSummary>?) {
        items?.let {
            if (binding.subItemRecyclerView.layoutManager == null) {
                binding.subItemRecyclerView.layoutManager =
                    LinearLayoutManager(binding.root.context)
            }
            if (binding.subItemRecyclerView.adapter == null) {
                binding.subItemRecyclerView.adapter = OrderDiscountsAdapter()
            }
            (binding.subItemRecyclerView.adapter as? OrderDiscountsAdapter)?.submitList(items)
        }
    }
}
