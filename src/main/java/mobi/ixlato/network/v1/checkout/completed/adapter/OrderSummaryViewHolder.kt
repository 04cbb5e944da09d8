/*
 * Fills one order summary row with the product image from its URL, the name, the piece count and
 * the actual total price, plus optional season and label totals shown struck through. Each
 * optional price view is made visible and filled when its flag is set, and set to gone otherwise,
 * so a recycled row never keeps a price from an earlier product. The adapter calls hideDivider
 * along with bind to remove the line under the last row.
 */
package mobi.ixlato.network.v1.checkout.completed.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.OrderSummaryItemBinding
import mobi.ixlato.network.v1.model.Response.OrderItemSummary
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.downloadFromUrl
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

class OrderSummaryViewHolder(val binding: OrderSummaryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(product: OrderItemSummary) {
        binding.executePendingBindings()

        val ivProduct: ImageView = binding.ivProduct
        ivProduct.downloadFromUrl(product.imageUrl)
        binding.tvDisplayName.text = product.displayName
        binding.tvNumOfOrder.text = binding.tvNumOfOrder.context.getString(R.string.text_piece_arg,product.itemCount.toString())
        Utils.setPriceFormat(product.totalActualPrice,binding.tvActualPrice)
        if(product.isSeasonPriceActives){
            binding.tvStrikethroughPriceSecond.visible()
            Utils.setPriceFormat(product.totalSeasonPrice,binding.tvStrikethroughPriceSecond)

        }else{
            binding.tvStrikethroughPriceSecond.gone()
        }
        if(product.isLabelPriceActives){
            binding.tvStrikethroughPrice.visible()
            Utils.setPriceFormat(product.totalLabelPrice,binding.tvStrikethroughPrice)

        }else{
            binding.tvStrikethroughPrice.gone()
        }
        // A size of "0" is shown as the standart string, and any other value is shown as given.
        binding.tvSize.text = if(product.size=="0"){
            binding.tvSize.context.getString(R.string.standart)
        }else{
            product.size
        }
        binding.tvColor.text = product.color
        binding.enableMusk.gone()

    }
    fun hideDivider(hideDivider: Boolean) {
        // INVISIBLE keeps the divider's space, so the last row stays the same height as the
        // others.
        binding.divider.visibility = if (hideDivider) View.INVISIBLE else View.VISIBLE
    }
}
