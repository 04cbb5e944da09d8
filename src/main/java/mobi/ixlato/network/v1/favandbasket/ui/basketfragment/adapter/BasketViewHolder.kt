/*
 * Fills one basket row from a BasketProductItem and passes the user's taps on it to a
 * BasketActionListener. bind writes the image, name, quantity and prices, and takes size and
 * colour text from the visible attributes. It then picks the info banner: a non-empty infoMessage
 * wins, otherwise the stock count gives an error banner with enableMusk shown, a warning banner,
 * or no banner. showInfo is the one place that styles and shows the banner. Click listeners are
 * set again on every bind and capture that call's product and position.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.adapter

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FaceliftBasketItemCellBinding
import mobi.ixlato.network.v1.model.BasketProductItem
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.downloadFromUrl
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

class BasketViewHolder(val binding: FaceliftBasketItemCellBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Runs again each time a recycled row is reused, so the blocks below set both the shown and
     * hidden state of their views; otherwise the previous item's prices, texts or banner could
     * stay on screen.
     */
    fun bind(
        product: BasketProductItem,
        position: Int,
        listener: FlBasketAdapter.BasketActionListener?
    ) {
        binding.apply {

            // Flushes pending data-binding work now, before the views are set by hand below.
            executePendingBindings()

            ivProduct.downloadFromUrl(product.cartItemPictureUrl)
            tvDisplayName.text = product.displayName
            tvQuantity.text = product.quantity.toString()
            Utils.setPriceFormat(product.totalActualPrice, tvActualPrice)

            // The season and label totals each show as struck-through prices only when their flag
            // is on.
            if (product.isSeasonPriceActive) {
                tvStrikethroughPriceSecond.visible()
                Utils.setPriceFormat(product.totalSeasonPrice, tvStrikethroughPriceSecond)
            } else {
                tvStrikethroughPriceSecond.gone()
            }

            if (product.isLabelPriceActive) {
                tvStrikethroughPrice.visible()
                Utils.setPriceFormat(product.totalLabelPrice, tvStrikethroughPrice)
            } else {
                tvStrikethroughPrice.gone()
            }

            chkIsGift.isChecked = product.isGift
            // The add-to-favourites link and its divider are shown together, and only while the
            // product is not yet a favourite.
            tvAddFav.visibility = if (product.isAddedFavorite) View.GONE else View.VISIBLE
            imgFavDivider.visibility = if (!product.isAddedFavorite) View.VISIBLE else View.GONE

            val variantAttributes = product.visibleAttributeList
            // Cleared first so a row with no matching attribute, or a null attribute list, shows
            // empty text.
            tvSize.text = ""
            tvColor.text = ""
            // Later attributes overwrite earlier ones. A value equal to number_zero_equal sets the
            // standard-size text whatever the attribute's name. A size attribute with any other
            // value shows that value. A colour attribute's value goes to tvColor. Names are
            // matched ignoring case.
            variantAttributes?.forEach { attr ->
                val context = tvSize.context
                if(attr.valueText != null && attr.valueText == context.getString(R.string.number_zero_equal)) {
                    tvSize.text = context.getString(R.string.text_standart)
                }
                if(attr.displayName != null && attr.valueText != context.getString(R.string.number_zero_equal) && context.getString(R.string.combine_size_equal).equals(attr.displayName, ignoreCase = true)) {
                    tvSize.text = attr.valueText
                }
                if(attr.displayName != null && tvColor.context.getString(R.string.combine_color_equal).equals(attr.displayName, ignoreCase = true)) {
                    tvColor.text = attr.valueText
                }

            }

            // Hidden on every bind; only the out-of-stock branch below shows it again.
            enableMusk.gone()

            // For example, with quantity 3 and quantityInStock 1, the warning banner shows the
            // number 1. With quantityInStock 0, the error style is used and enableMusk is shown.
            if (product.infoMessage.isNullOrEmpty()) {
                if (product.quantityInStock == 0) {
                    val noStockText = tvStockOutMessage.context.getString(R.string.item_no_stock)
                    showInfo(noStockText, true)
                    enableMusk.visible()
                } else if (product.quantityInStock < product.quantity) {
                    val enoughStockText =
                        tvStockOutMessage.context.getString(
                            R.string.item_no_enough_stock,
                            product.quantityInStock.toString()
                        )
                    showInfo(enoughStockText)
                } else {
                    basketInfo.gone()
                    enableMusk.gone()
                }
            } else {
                // isNullOrEmpty returned false, so the message is non-null here.
                showInfo(product.infoMessage!!)
            }

            tvAddFav.setOnClickListener {
                listener?.onFavStatusChanged(product, position)
            }

            // The checkbox is flipped first, so the listener receives the new, toggled state.
            pnlIsGift.setOnClickListener {
                chkIsGift.isChecked = !chkIsGift.isChecked
                listener?.onGiftStatusChanged(product, position, chkIsGift.isChecked)
            }

            pnlRemoveBasket.setOnClickListener {
                listener?.onRemoveFromBasket(product, position)
            }

            lyQuantityDecrease.setOnClickListener {
                val decreasedQuantity = product.quantity - 1
                // Decreasing from quantity 1 gives 0, which becomes a remove request instead of a
                // quantity of 0.
                if (decreasedQuantity <= 0) {
                    listener?.onRemoveFromBasket(product, position)
                } else {
                    listener?.onProductQuantityChanged(
                        product,
                        decreasedQuantity,
                        position
                    )
                }
            }

            lyQuantityIncrease.setOnClickListener {
                val increasedQuantity = product.quantity + 1
                // For example, with quantity 2 and stock 2, the result 3 is over the stock, so
                // only the warning banner shows and the listener is not called. With stock 5, the
                // listener gets 3.
                if (increasedQuantity > product.quantityInStock) {
                    val enoughStockText =
                        it.context.getString(
                            R.string.item_no_enough_stock,
                            product.quantityInStock.toString()
                        )
                    showInfo(enoughStockText)
                } else {
                    listener?.onProductQuantityChanged(
                        product,
                        increasedQuantity,
                        position
                    )
                }
            }
            ivCloseMessage.setOnClickListener {
                // Hides the banner only until the next bind, which may show it again.
                basketInfo.gone()
            }

            lyItemContainer.setOnClickListener {
                listener?.onProductClicked(product, position)
            }
        }
    }

    fun hideDivider(hideDivider: Boolean) {
        // INVISIBLE keeps the divider's space, so the last row keeps the same height as the
        // others.
        binding.divider.visibility = if (hideDivider) View.INVISIBLE else View.VISIBLE
    }

    /**
     * An error uses red text on the warning background. Otherwise the cart_info colours are used.
     * The text colour also tints the close icon through SRC_ATOP.
     */
    private fun showInfo(infoText: String, isError: Boolean = false) {
        binding.tvStockOutMessage.text = infoText

        val backgroundColor = if (isError) R.color.red else R.color.cart_info
        val _infoTextBackgroundColor = if (isError) R.color.cart_warning_bg else R.color.cart_info_bg

        binding.basketInfo.setBackgroundColor(
            ContextCompat.getColor(
                binding.basketInfo.context,
                _infoTextBackgroundColor
            )
        )
        binding.tvStockOutMessage.setTextColor(
            ContextCompat.getColor(
                binding.tvStockOutMessage.context,
                backgroundColor
            )
        )
        binding.ivCloseMessage.setColorFilter(
            ContextCompat.getColor(binding.ivCloseMessage.context, backgroundColor),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.basketInfo.visible()
    }


}
