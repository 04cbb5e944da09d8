/*
 * Binds one favorite product row: its image, name, prices, color and size state, plus four click
 * targets that call FavoriteActionListener. The size state picks the label and decides whether the
 * add-to-basket and size-selector views are active. The same size list is then handed to the
 * listener on clicks. Each click reads adapterPosition when it happens and is dropped while the
 * row has no position.
 */
package mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FaceliftFavoriteItemCellBinding
import mobi.ixlato.network.v1.favandbasket.util.UrlHelper
import mobi.ixlato.network.v1.favandbasket.util.toActive
import mobi.ixlato.network.v1.favandbasket.util.toColorText
import mobi.ixlato.network.v1.favandbasket.util.toDisable
import mobi.ixlato.network.v1.favandbasket.util.toEnable
import mobi.ixlato.network.v1.favandbasket.util.toOptions
import mobi.ixlato.network.v1.favandbasket.util.toPassive
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v1.model.ProductListItem
import mobi.ixlato.network.v1.utils.downloadFromUrl
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v1.utils.Utils

class FlFavoriteViewHolder(val binding: FaceliftFavoriteItemCellBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun hideDivider(hideDivider: Boolean) {
        // INVISIBLE keeps the divider's space, so the last row has the same height as the others.
        binding.divider.visibility = if (hideDivider) View.INVISIBLE else View.VISIBLE
    }

    fun bind(
        productItem: ProductListItem,
        position: Int,
        listener: FlFavoriteAdapter.FavoriteActionListener?
    ) {
        val product = productItem.product
        val listingPageImage = product.firstListingPageImage.productMediaFileDOList
        // Uses the second listing image (index 1). With fewer than two images, ivProduct is
        // cleared.
        if (listingPageImage != null && listingPageImage.size > 1) {
            val imageUrl = UrlHelper.getProductImageUrl(listingPageImage[1].cdnPath)
            binding.ivProduct.downloadFromUrl(imageUrl)
        } else {
            binding.ivProduct.setImageDrawable(null)
        }
        binding.tvDisplayName.text = product.displayName
        Utils.setPriceFormat(product.actualPrice, binding.tvActualPrice)

        // The season and label prices are separate strikethrough views. Each is shown only when
        // its flag is set and is gone otherwise, so it takes no space.
        if (product.isSeasonPriceActive) {
            binding.tvStrikethroughPriceSecond.visible()
            Utils.setPriceFormat(product.seasonPrice, binding.tvStrikethroughPriceSecond)
        } else {
            binding.tvStrikethroughPriceSecond.gone()
        }

        if (product.isLabelPriceActive) {
            binding.tvStrikethroughPrice.visible()
            Utils.setPriceFormat(product.labelPrice, binding.tvStrikethroughPrice)
        } else {
            binding.tvStrikethroughPrice.gone()
        }
        binding.tvColor.text = product.visibleAttributeList.toColorText()

        // Marks every option whose variantID matches the item's, and a variantID of 0 selects
        // nothing. If several options match, all of them are flagged, but selectedOption ends up
        // as the last one.
        var selectedOption: Option? = null
        val sizeList = product.visibleAttributeList.toOptions()
        for (option in sizeList) {
            if (option.variantID == productItem.variantID && productItem.variantID != 0) {
                option.isSelected = true
                selectedOption = option
            }
        }

        // There are three states. With no size options, the standard label shows, add-to-basket is
        // active and the selector is disabled. With options but no match, the row asks for a size
        // and add-to-basket is passive. With a matched option, its valueText shows and both views
        // are active.
        if (sizeList.isEmpty()) {
            binding.tvSizeValue.text = binding.tvSizeValue.context.getString(R.string.text_standart)
            binding.lyAddBasket.toActive()
            binding.lySizeSelector.toDisable()
        } else if (sizeList.isNotEmpty() && selectedOption == null) {
            binding.tvSizeValue.text =
                binding.tvSizeValue.context.getString(R.string.text_select_lower)
            binding.lyAddBasket.toPassive()
            binding.lySizeSelector.toEnable()
        } else if (selectedOption != null) {
            binding.tvSizeValue.text = selectedOption.valueText
            binding.lyAddBasket.toActive()
            binding.lySizeSelector.toEnable()
        }

        binding.pnlRemoveFav.setOnClickListener {
            // The position is read at click time. The listeners get the row's current index.
            adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { listener?.onDeleteFromFav(productItem, it) }
        }
        binding.lyItemContainer.setOnClickListener {
            adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { listener?.onProductClicked(productItem, it) }
        }
        // isSingleItem is true exactly when the product has no size options.
        binding.lyAddBasket.setOnClickListener {
            adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { listener?.onAddToCart(productItem, it, sizeList.isEmpty()) }
        }
        // Passes the size list built in this bind, including the isSelected flags set above.
        binding.lySizeSelector.setOnClickListener {
            adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { listener?.onSelectSize(productItem, sizeList, it) }
        }
    }

}
