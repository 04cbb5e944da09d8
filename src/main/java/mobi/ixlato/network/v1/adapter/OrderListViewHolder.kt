/*
 * Draws one order row in a list: the order code, status text, formatted total and creation time,
 * plus a strip of thumbnails built from orderItemImages. bind attaches the row's click callback
 * and then fills the views. One color resource from provideResourceColor colors both the status
 * indicator and the status text. The number of image URLs decides which of ivMain, ivOrder1–3 and
 * tvRemainingCount are shown and loaded.
 */
package mobi.ixlato.network.v1.adapter

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.databinding.OrderItemCellBinding
import mobi.ixlato.network.v1.model.userorder.OrderV2
import mobi.ixlato.network.v1.order.util.provideResourceColor
import mobi.ixlato.network.v1.utils.downloadFromUrl
import mobi.ixlato.network.v1.utils.convertLongTimeToText
import mobi.ixlato.network.v1.utils.invisible
import mobi.ixlato.network.v1.utils.setTintColorResource
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v1.utils.Utils

@StabilityInferred(parameters = 0)
class OrderListViewHolder(
    val binding: OrderItemCellBinding
) : RecyclerView.ViewHolder(binding.root) {

    // region METHODS

    @SuppressLint("NewApi")
    fun bind(order: OrderV2?, onSelect: (OrderV2) -> Unit) {
        // A null order, such as a paging placeholder, skips all binding, so the row keeps whatever
        // it showed before.
        order?.let {
            // Each tap anywhere on the row passes the non-null order captured by let to onSelect.
            itemView.setOnClickListener { _ ->
                onSelect.invoke(it)
            }

            binding.tvOrderName.text = order.orderCode
            binding.tvOrderStatus.text = order.orderStatusDisplayName
            Utils.setPriceFormat(order.totalAmount, binding.tvTotalAmount)
            binding.tvOrderDate.text = order.createTime.convertLongTimeToText()

            // ORDER_STATUS_RESOURCE
            val statusResource = provideResourceColor(order.orderStatusCode)

            // The same color resource tints the status indicator and colors the status text, so
            // the two always match for a given orderStatusCode.
            binding.statusView.setTintColorResource(statusResource)
            binding.tvOrderStatus.setTextColor(
                binding.tvOrderStatus.context.getColor(statusResource)
            )

            // With 1 to 4 images, each image gets its own slot. With 0 images, only the thumbnail
            // panel is hidden and ivMain is not loaded. With five or more images, three are shown
            // along with a count badge.
            when (order.orderItemImages.size) {
                1 -> {
                    binding.ivMain.downloadFromUrl(order.orderItemImages[0])
                    binding.pnlRemaining.invisible()
                }

                2 -> {
                    binding.pnlRemaining.visible()
                    binding.ivOrder1.visible()
                    binding.ivOrder2.invisible()
                    binding.ivOrder3.invisible()
                    binding.tvRemainingCount.invisible()
                    binding.ivMain.downloadFromUrl(order.orderItemImages[0])
                    binding.ivOrder1.downloadFromUrl(order.orderItemImages[1])
                    binding.tvRemainingCount.invisible()
                }

                3 -> {
                    binding.pnlRemaining.visible()
                    binding.ivOrder1.visible()
                    binding.ivOrder2.visible()
                    binding.ivOrder3.invisible()
                    binding.tvRemainingCount.invisible()
                    binding.ivMain.downloadFromUrl(order.orderItemImages[0])
                    binding.ivOrder1.downloadFromUrl(order.orderItemImages[1])
                    binding.ivOrder2.downloadFromUrl(order.orderItemImages[2])
                }

                4 -> {
                    binding.pnlRemaining.visible()
                    binding.ivOrder1.visible()
                    binding.ivOrder2.visible()
                    binding.ivOrder3.visible()
                    binding.tvRemainingCount.invisible()
                    binding.ivMain.downloadFromUrl(order.orderItemImages[0])
                    binding.ivOrder1.downloadFromUrl(order.orderItemImages[1])
                    binding.ivOrder2.downloadFromUrl(order.orderItemImages[2])
                    binding.ivOrder3.downloadFromUrl(order.orderItemImages[3])
                }

                0 -> binding.pnlRemaining.invisible()

                else -> {
                    // With five or more images, only the first three are loaded and the badge
                    // counts the rest: 7 images show "+4".
                    binding.pnlRemaining.visible()
                    binding.ivOrder1.visible()
                    binding.ivOrder2.visible()
                    binding.ivOrder3.invisible()
                    binding.tvRemainingCount.visible()
                    binding.ivMain.downloadFromUrl(order.orderItemImages[0])
                    binding.ivOrder1.downloadFromUrl(order.orderItemImages[1])
                    binding.ivOrder2.downloadFromUrl(order.orderItemImages[2])
                    binding.tvRemainingCount.text =
                        "+" + (order.orderItemImages.size - 3).toString()
                }
            }
        }
    }

    // endregion METHODS
}
