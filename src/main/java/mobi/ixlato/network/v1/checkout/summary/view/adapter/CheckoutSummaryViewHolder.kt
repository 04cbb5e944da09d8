/*
 * Fills one recycled checkout row from a BasketProductItem: image, name, quantity, prices with a
 * currency suffix, size and color from attributes, and a stock banner. Every field that depends on
 * the item is reset or set on each bind, so a reused holder never shows an earlier item's size,
 * prices, mask or banner. showInfo styles the banner as an error or as plain info.
 */
package mobi.ixlato.network.v1.checkout.summary.view.adapter

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.CheckoutSummaryItemBinding
import mobi.ixlato.network.v1.model.BasketProductItem
import mobi.ixlato.network.v1.utils.downloadFromUrl
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

class CheckoutSummaryViewHolder(val binding: CheckoutSummaryItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(product: BasketProductItem, position: Int) {
        binding.executePendingBindings()

        binding.ivProduct.downloadFromUrl(product.cartItemPictureUrl)
        binding.tvDisplayName.text = product.displayName
        binding.tvNumOfOrder.text = binding.tvNumOfOrder.context.getString(R.string.text_quantity, product.quantity.toString())
        // String.format with "%.2f" uses the default locale, so 12.5 becomes "12.50" (or "12,50")
        // followed by the currency string.
        binding.tvActualPrice.text = "${String.format("%.2f", product.totalActualPrice)}${binding.tvStrikethroughPriceSecond.context.getString(R.string.general_turkish_lira_with_prefix_space)}"

        // The price view is hidden with gone when the flag is off, so that a recycled row drops
        // any price it showed before.
        if (product.isSeasonPriceActive) {
            binding.tvStrikethroughPriceSecond.visible()
            binding.tvStrikethroughPriceSecond.text = "${String.format("%.2f", product.totalSeasonPrice)}${binding.tvStrikethroughPriceSecond.context.getString(R.string.general_turkish_lira_with_prefix_space)}"
        } else {
            binding.tvStrikethroughPriceSecond.gone()
        }

        if (product.isLabelPriceActive) {
            binding.tvStrikethroughPrice.visible()
            binding.tvStrikethroughPrice.text = "${String.format("%.2f", product.totalLabelPrice)}${binding.tvStrikethroughPrice.context.getString(R.string.general_turkish_lira_with_prefix_space)}"
        } else {
            binding.tvStrikethroughPrice.gone()
        }

        // Cleared first because the loop may match nothing, or the list may be null, and the
        // fields would otherwise keep a reused row's old values.
        binding.tvSize.text = ""
        binding.tvColor.text = ""
        product.visibleAttributeList?.let {
            // Each match overwrites the field, so when several attributes match, the last one in
            // the list wins.
            for (i in 0 until it.size) {

                //stand alone color and size info handling. combine products have size - color info in DisplayName prop
                if (it[i].valueText != null && it[i].valueText == binding.tvSize.context.getString(R.string.number_zero_equal)) {
                    binding.tvSize.text = binding.tvSize.context.getString(R.string.text_standart)
                }

                // Only an attribute named like combine_size_equal (case ignored) with a non-zero
                // value sets the size to that value.
                if (it[i].displayName != null && it[i].valueText != binding.tvSize.context.getString(R.string.number_zero_equal) && binding.tvSize.context.getString(R.string.combine_size_equal).equals(it[i].displayName, true)) {
                    binding.tvSize.text = it[i].valueText
                }

                // The color needs only a name match (case ignored); its value is used as is, even
                // when it is null.
                if (it[i].displayName != null && binding.tvSize.context.getString(R.string.combine_color_equal).equals(it[i].displayName, true)) {
                    binding.tvColor.text = it[i].valueText
                }
            }
        }

        // The mask is hidden first and shown again only in the out-of-stock branch.
        binding.enableMusk.gone()
        // The checks run in priority order: a message set by the adapter, then zero stock (error
        // plus mask), then too little stock, then no banner. For example, quantity 3 with 1 in
        // stock shows the info text with "1".
        if (!product.infoMessage.isNullOrEmpty()) {
            showInfo(product.infoMessage!!, false)
        } else if (product.quantityInStock == 0) {
            val warningMessage = binding.tvStockOutMessage.context.getString(R.string.item_no_stock)
            showInfo(warningMessage, true)
            binding.enableMusk.visible()
        } else if (product.quantityInStock < product.quantity) {
            val infoMessage = binding.tvStockOutMessage.context.getString(R.string.item_no_enough_stock, product.quantityInStock.toString())
            showInfo(infoMessage, false)
        } else {
            binding.basketInfo.gone()
            binding.enableMusk.gone()
        }

        // Closing only hides the banner. The item's infoMessage is kept, so the next bind shows it
        // again.
        binding.ivCloseMessage.setOnClickListener {
            binding.basketInfo.gone()
        }
    }

    /**
     * INVISIBLE keeps the divider's space in the layout, so the row height does not change.
     */
    fun hideDivider(hideDivider: Boolean) {
        binding.divider.visibility = when (hideDivider) {
            true -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }

    /**
     * An error uses red text on the warning background, and anything else uses the cart_info
     * colors. The close icon is tinted with the same text color through SRC_ATOP.
     */
    private fun showInfo(infoText: String, isError: Boolean) {
        binding.tvStockOutMessage.text = infoText
        val color = if (isError) R.color.red else R.color.cart_info
        val background = if (isError) R.color.cart_warning_bg else R.color.cart_info_bg

        binding.basketInfo.setBackgroundColor(ContextCompat.getColor(binding.basketInfo.context, background))
        binding.tvStockOutMessage.setTextColor(ContextCompat.getColor(binding.tvStockOutMessage.context, color))
        binding.ivCloseMessage.setColorFilter(ContextCompat.getColor(binding.ivCloseMessage.context, color), PorterDuff.Mode.SRC_ATOP)
        binding.basketInfo.visible()
    }
}
