/*
 * Shows the items of one grouped order in a RecyclerView list. ListAdapter compares each submitted
 * list of GroupedOrderItem with OrderGroupItemDiffCallback. onCreateViewHolder inflates one row
 * binding per holder, and onBindViewHolder passes the item to OrderGroupItemHolder.bind. bind
 * fills in the image, the texts, up to three prices and the gift icon. Tapping the image opens the
 * product detail screen for that item's productId.
 */
package mobi.ixlato.network.v1.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.OrderGroupedItemLayoutBinding
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.userorder.GroupedOrderItem
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.downloadFromUrl

@StabilityInferred(parameters = 1)
class OrderGroupItemAdapter : ListAdapter<GroupedOrderItem, OrderGroupItemAdapter.OrderGroupItemHolder>(OrderGroupItemDiffCallback()) {

    // MARK: Lifecycle

    // region ORDER HOLDER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderGroupItemHolder {
        return OrderGroupItemHolder(
            OrderGroupedItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: OrderGroupItemHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView does not put this view into its
        // shared pool to reuse for another position while the flag stays false.
        holder.setIsRecyclable(false)
        // The item at this position must be non-null; the !! throws NullPointerException if it is
        // not.
        val groupedOrderItem = getItem(position)!!
        holder.bind(groupedOrderItem)
    }

    inner class OrderGroupItemHolder(
        val binding: OrderGroupedItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(orderItem: GroupedOrderItem) {
            with(orderItem) {
                binding.ivMain.downloadFromUrl(imageUrl)

                binding.ivMain.setOnClickListener {
                    NavigationHelper.getInstance().startProductDetailActivity(
                        binding.ivMain.context,
                        productId,
                        false
                    )
                }

                binding.tvOrderName.text = title
                binding.tvProductColor.text = color
                // Only a size of exactly the string "0" is replaced by the text_standart string
                // resource; any other value, including an empty one, is shown unchanged.
                binding.tvProductSize.text = if (size == "0")
                    binding.tvProductSize.context.getString(
                        R.string.text_standart
                    ) else size

                binding.tvProductQuantity.text = "Adet: $quantity"
                // Visibility follows the list length: one price shows only tvActualPrice, two also
                // show tvLabelPrice, and three or more also show tvSeasonPrice.
                binding.tvActualPrice.isVisible =
                    price.sortedPriceList.isNotEmpty()
                binding.tvLabelPrice.isVisible =
                    price.sortedPriceList.size > 1
                binding.tvSeasonPrice.isVisible =
                    price.sortedPriceList.size > 2

                // Index 0 is shown as plain text, while indexes 1 and 2 are drawn with a
                // strike-through; entries after index 2 are ignored. Example: [99.9, 129.9] shows
                // 99.9 plain and 129.9 crossed out.
                price.sortedPriceList.forEachIndexed { index, aDouble ->
                    when (index) {
                        0 -> {
                            Utils.setPriceFormat(aDouble, binding.tvActualPrice)
                        }

                        1 -> {
                            Utils.setPriceFormat(aDouble, binding.tvLabelPrice)
                            binding.tvLabelPrice.paintFlags =
                                binding.tvLabelPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                        }

                        2 -> {
                            Utils.setPriceFormat(aDouble, binding.tvSeasonPrice)
                            binding.tvSeasonPrice.paintFlags =
                                binding.tvSeasonPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                        }
                    }
                }
                binding.ivGift.isVisible = hasGiftPackage
            }
        }
    }

    // region DIFF CALLBACK

    class OrderGroupItemDiffCallback : DiffUtil.ItemCallback<GroupedOrderItem>() {
        override fun areItemsTheSame(
            oldItem: GroupedOrderItem,
            newItem: GroupedOrderItem
        ): Boolean {
            // Rows are matched by productId alone, so two items sharing a productId are treated as
            // the same row when the lists are diffed.
            return oldItem.productId == newItem.productId
        }

        override fun areContentsTheSame(
            oldItem: GroupedOrderItem,
            newItem: GroupedOrderItem
        ): Boolean {
            // Compares with equals, so a change in any field that equals checks causes the matched
            // row to be bound again.
            return oldItem == newItem
        }
    }

    // endregion DIFF CALLBACK

    // endregion ORDER HOLDER
}
