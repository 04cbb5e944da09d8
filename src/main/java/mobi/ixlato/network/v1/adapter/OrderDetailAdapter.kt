/*
 * Renders an order as a vertical list of status sections. Each section shows a status name, an
 * icon chosen by provideStatusIcon from the status code, and a nested list of its items drawn by
 * OrderSectionItemAdapter. The three constructor callbacks are handed through bind to the nested
 * adapter and the info icon, so taps inside any section reach the owner of this adapter.
 * onBindViewHolder sets the top divider from the position first and then binds the section's
 * content.
 */
package mobi.ixlato.network.v1.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.databinding.OrderSectionLayoutBinding
import mobi.ixlato.network.v1.model.userorder.Section
import mobi.ixlato.network.v1.order.util.provideStatusIcon
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

@StabilityInferred(parameters = 1)
class OrderDetailAdapter(
    private val onEasyClick : (Boolean) -> Unit,
    private val onCancelEasyReturnClick: (String, String) -> Unit,
    private val onEasyInfoClick: () -> Unit
) : ListAdapter<Section, OrderDetailAdapter.OrderDetailViewHolder>(OrderDetailDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailViewHolder {
        val binding = OrderSectionLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrderDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {
        val item = getItem(position)
        // Only position 0 hides the divider. Recycled holders move between positions, so the
        // divider is set again on every bind.
        holder.hideDivider(position == 0)
        holder.bind(item, onEasyClick, onCancelEasyReturnClick, onEasyInfoClick)
    }

    inner class OrderDetailViewHolder(val binding: OrderSectionLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            section: Section,
            onEasyClick: (Boolean) -> Unit,
            onCancelEasyReturnClick: (String, String) -> Unit,
            onEasyInfoClick: () -> Unit
        ) {
            with(binding) {
                tvStatusName.text = section.statusDisplayName
                ivStatus.setImageResource(provideStatusIcon(section.statusCode))

                // The info icon shows only when the status code equals
                // "easy_return_request_pending" exactly; any other code hides it, and so does a
                // reused holder that shows a different section.
                val showInfoIcon = section.statusCode == "easy_return_request_pending"
                ivInfo.visibility = if (showInfoIcon) View.VISIBLE else View.GONE

                ivInfo.setOnClickListener {
                    onEasyInfoClick.invoke()
                }

                // Handle the order section items recycler view

                rvSectionDetail.adapter = OrderSectionItemAdapter(
                    onEasyClick = onEasyClick,
                    onCancelEasyReturnClick = onCancelEasyReturnClick
                ).apply {
                    // A fresh nested adapter is built on each bind and given only this section's
                    // item details, so nothing from a section the holder showed before carries
                    // over.
                    submitList(section.itemSectionDetails)
                }

            }
        }

        fun hideDivider(isFirst: Boolean) {
            binding.dividerTop.apply {
                // isFirst selects gone(); any other row gets visible().
                if (!isFirst) visible() else gone()
            }
        }
    }

    @StabilityInferred(parameters = 1)
    class OrderDetailDiffCallback : DiffUtil.ItemCallback<Section>() {
        override fun areItemsTheSame(oldItem: Section, newItem: Section): Boolean {
            // Sections are paired by status code, so two sections with the same code in one list
            // look like one item to the diff.
            return oldItem.statusCode == newItem.statusCode
        }

        override fun areContentsTheSame(oldItem: Section, newItem: Section): Boolean {
            return oldItem == newItem
        }
    }
}
