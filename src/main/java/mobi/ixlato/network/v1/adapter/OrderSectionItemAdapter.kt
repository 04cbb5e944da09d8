/*
 * Renders each order section as a card, showing or hiding cargo, return code, tracking, receipt,
 * easy cancel/return and status views by checking which fields of the ItemSectionDetail are
 * present. Most of this is driven by the item's fields alone. One separator is different: it reads
 * visibilities already set earlier in the same bind, so the order of the blocks in bind matters.
 * Each card nests an OrderGroupItemAdapter for the section's grouped items. Taps either open a web
 * view through NavigationHelper or are passed to the two constructor callbacks, which the holder
 * receives on each bind.
 */
package mobi.ixlato.network.v1.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.databinding.OrderSectionItemLayoutBinding
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.userorder.ItemSectionDetail
import mobi.ixlato.network.v1.utils.GlideApp
import mobi.ixlato.network.v1.utils.downloadFromUrl
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

/**
 * onEasyClick gets false from the easy cancel panel and true from the easy return panel.
 * onCancelEasyReturnClick gets the return tracking number and the cargo company, in that order.
 */
class OrderSectionItemAdapter(
    private val onEasyClick: (Boolean) -> Unit,
    private val onCancelEasyReturnClick: (String, String) -> Unit
) :
    ListAdapter<ItemSectionDetail, OrderSectionItemAdapter.OrderSectionItemViewHolder>(
        ItemSectionDiffCallback()
    ) {

    /**
     * Both checks use full equality, so a change in any field makes DiffUtil treat the section as
     * a different item rather than an updated one.
     */
    class ItemSectionDiffCallback : DiffUtil.ItemCallback<ItemSectionDetail>() {
        override fun areItemsTheSame(
            oldItem: ItemSectionDetail,
            newItem: ItemSectionDetail
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ItemSectionDetail,
            newItem: ItemSectionDetail
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class OrderSectionItemViewHolder(val binding: OrderSectionItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            section: ItemSectionDetail,
            onEasyClick: (Boolean) -> Unit,
            onCancelEasyReturnClick: (String, String) -> Unit
        ) {
            // The llCargo container is hidden only when the message, logo and tracking number are
            // all null or empty. If any one of them is present, the container shows, and the three
            // blocks below then hide whichever parts are absent.
            if (
                section.returnExpireMessage.isNullOrEmpty() &&
                section.returnCargoCompanyLogo.isNullOrEmpty() &&
                section.returnTrackingNumber.isNullOrEmpty()
            ) {
                binding.llCargo.gone()
            } else {
                binding.llCargo.visible()
            }
            if (section.returnExpireMessage.isNullOrEmpty()) {
                binding.tvCargoMessage.gone()
            } else {
                // The expire message is parsed as HTML in legacy mode. The !! cannot fail here,
                // because the branch is reached only when the value is non-empty.
                binding.tvCargoMessage.text =
                    HtmlCompat.fromHtml(section.returnExpireMessage!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.tvCargoMessage.visible()
            }
            if (section.returnTrackingNumber.isNullOrEmpty()) {
                binding.llReturnCode.gone()
            } else {
                binding.tvReturnCode.text = section.returnTrackingNumber
                binding.llReturnCode.visible()
            }
            if (section.returnCargoCompanyLogo.isNullOrEmpty()) {
                binding.ivCargo.gone()
            } else {
                GlideApp.with(binding.llCargo).load(section.returnCargoCompanyLogo).into(binding.ivCargo)
                binding.ivCargo.visible()
            }

            if (section.trackingUrl.isNullOrEmpty()) {
                binding.pnlCargoTrack.gone()
                binding.divider2.gone()
            } else {
                binding.pnlCargoTrack.visible()
                binding.divider2.visible()
            }
            // A company such as "X" is shown as "(X)". A null or empty company gives empty text,
            // but the view itself is not hidden.
            binding.tvCargoCompany.text =
                if (section.cargoCompany.isNullOrEmpty()) "" else "(${section.cargoCompany})"

            if (section.invoiceLink.isNullOrEmpty()) {
                binding.pnlShowReceipt.gone()
            } else {
                binding.pnlShowReceipt.visible()
            }

            if (section.easyCancelEnabled) {
                binding.pnlEasyCancel.visible()
            } else {
                binding.pnlEasyCancel.gone()
            }
            if (section.easyReturnEnabled) {
                binding.pnlEasyReturn.visible()
            } else {
                binding.pnlEasyReturn.gone()
            }
            // showCancelEasyReturnButton is nullable, and null is treated the same as false.
            if (section.showCancelEasyReturnButton == true) {
                binding.pnlCancelEasyReturn.visible()
            } else {
                binding.pnlCancelEasyReturn.gone()
            }
            // Separator between the easy cancel/return buttons and the track/receipt panels above them
            if (
                (
                    section.easyReturnEnabled ||
                        section.easyCancelEnabled
                    ) &&
                (
                    binding.pnlCargoTrack.visibility == View.VISIBLE ||
                        binding.pnlShowReceipt.visibility == View.VISIBLE
                    )
            ) {
                // The track and receipt visibilities used here were set earlier in this bind, so
                // this block must stay after them. For example, if easyReturnEnabled is true but
                // both trackingUrl and invoiceLink are empty, divider3 is gone.
                binding.divider3.visible()
            } else {
                binding.divider3.gone()
            }
            // Unlike the other checks, this one uses isNullOrBlank, so whitespace-only values
            // count as absent. The status area needs both the display name and the icon.
            if (!section.statusDisplayName.isNullOrBlank() && !section.statusIcon.isNullOrBlank()) {
                with(binding) {
                    llStatusArea.visibility = View.VISIBLE
                    statusIcon.downloadFromUrl(section.statusIcon)
                    statusMessage.text = section.statusDisplayName
                }
            } else {
                binding.llStatusArea.visibility = View.GONE
            }

            binding.tvOperationText.also {
                if (!section.operationText.isNullOrEmpty()) {
                    it.text = HtmlCompat.fromHtml(
                        section.operationText!!,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    binding.divider.visible()
                    it.visible()
                } else {
                    // The text is cleared as well as hidden, so the view never shows the previous
                    // content.
                    it.text = ""
                    it.gone()
                    binding.divider.gone()
                }
            }


            // A new nested adapter is created on every bind instead of reusing one.
            binding.rvSectionItem.adapter = OrderGroupItemAdapter().apply {
                submitList(section.groupedOrderItems)
            }
            binding.pnlCargoTrack.setOnClickListener {
                // The panel is visible only when trackingUrl is non-empty, so the URL reaching
                // this call is non-empty.
                NavigationHelper.getInstance().startGeneralWebViewActivityDirect(
                    binding.pnlCargoTrack.context,
                    section.trackingUrl
                )
            }
            binding.pnlEasyCancel.setOnClickListener {
                onEasyClick(false)
            }
            binding.pnlEasyReturn.setOnClickListener {
                onEasyClick(true)
            }
            // The callback fires only when both the return tracking number and the cargo company
            // are non-null. Otherwise the tap does nothing, even though the panel's visibility
            // depends on showCancelEasyReturnButton alone.
            binding.pnlCancelEasyReturn.setOnClickListener {
                section.returnTrackingNumber?.let { trackingNumber ->
                    section.cargoCompany?.let { company ->
                        onCancelEasyReturnClick(trackingNumber, company)
                    }
                }
            }
            binding.pnlShowReceipt.setOnClickListener {
                // The extra true argument is the only difference from the tracking call.
                NavigationHelper.getInstance().startGeneralWebViewActivityDirect(
                    binding.pnlShowReceipt.context,
                    section.invoiceLink,
                    true
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderSectionItemViewHolder {
        return OrderSectionItemViewHolder(
            OrderSectionItemLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OrderSectionItemViewHolder, position: Int) {
        // The holder is excluded from recycling before it is bound.
        holder.setIsRecyclable(false)
        val item = getItem(position)
        holder.bind(item, onEasyClick, onCancelEasyReturnClick)
    }
}
