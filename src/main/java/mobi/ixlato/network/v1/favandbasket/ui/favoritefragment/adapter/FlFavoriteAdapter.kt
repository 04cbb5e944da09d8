/*
 * Lists favorite products in a RecyclerView through ListAdapter, binding each row with
 * FlFavoriteViewHolder and sending row actions to an optional FavoriteActionListener. Whether a
 * row shows its divider depends on whether it is the last row, so both list sizes are passed to
 * rebindLastRows whenever the list changes. notifyItemUpdate changes one row's variant in place.
 */
package mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FaceliftFavoriteItemCellBinding
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.adapter.rebindLastRows
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v1.model.ProductListItem

class FlFavoriteAdapter(
    private val listener: FavoriteActionListener?
) : ListAdapter<ProductListItem, FlFavoriteViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlFavoriteViewHolder {
        val binding = DataBindingUtil.inflate<FaceliftFavoriteItemCellBinding>(
            LayoutInflater.from(parent.context), R.layout.facelift_favorite_item_cell, parent, false
        )
        return FlFavoriteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FlFavoriteViewHolder, position: Int) {
        val productItem = getItem(position)
        holder.bind(productItem, position, listener)
        // This depends on itemCount, so a row bound as the last one keeps its hidden divider after
        // rows are appended until it is bound again.
        holder.hideDivider(position == itemCount - 1)
    }

    override fun onCurrentListChanged(
        previousList: List<ProductListItem>,
        currentList: List<ProductListItem>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        rebindLastRows(previousList.size, currentList.size)
    }
    
    /**
     * A value of -1 means no row and is ignored, and any other index outside currentList throws.
     * The held item object is changed directly, so every holder of it sees the new variantID.
     */
    fun notifyItemUpdate(product: ProductListItem, itemPosition: Int) {
        if (itemPosition != -1) {
            val item = currentList[itemPosition]
            item.variantID = product.variantID
            notifyItemChanged(itemPosition)
        }
    }

    interface FavoriteActionListener {
        fun onProductClicked(product: ProductListItem, position: Int)
        fun onAddToCart(product: ProductListItem, position: Int, isSingleItem: Boolean)
        fun onSelectSize(product: ProductListItem, sizeList: List<Option>, position: Int)
        fun onDeleteFromFav(product: ProductListItem, position: Int)
    }
}
