/*
 * Shows basket items in a RecyclerView through ListAdapter, which compares each submitted list
 * using DiffCallback. Each row inflates the data-binding cell layout, hides its divider when it is
 * the last row, and is bound with the shared listener. When the list size changes, rebindLastRows
 * redraws the old and new last rows so their dividers are updated. notifyStockInfoMessage sets one
 * item's infoMessage and redraws that row.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FaceliftBasketItemCellBinding
import mobi.ixlato.network.v1.model.BasketProductItem

class FlBasketAdapter(private val listener: BasketActionListener?) :
    ListAdapter<BasketProductItem, BasketViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketViewHolder {
        val binding: FaceliftBasketItemCellBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.facelift_basket_item_cell,
            parent,
            false
        )
        return BasketViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BasketViewHolder, position: Int) {
        val item = getItem(position)
        // Uses itemCount at bind time, so a row bound as last keeps its hidden divider until
        // rebindLastRows redraws it.
        val lastItemInList = position == this.itemCount - 1
        holder.hideDivider(lastItemInList)
        holder.bind(item, position, listener)
    }

    override fun onCurrentListChanged(
        previousList: List<BasketProductItem>,
        currentList: List<BasketProductItem>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // Called after super so the new list is already current when the rows are rebound.
        rebindLastRows(previousList.size, currentList.size)
    }

    fun notifyStockInfoMessage(itemPosition: Int, error: String?) {
        // -1 means there is no row; nothing is changed.
        if(itemPosition != -1) {
            // Changes the item object held in the current list, then redraws its row so bind shows
            // the message in the banner.
            getItem(itemPosition).apply {
                infoMessage = error
            }
            notifyItemChanged(itemPosition)
        }
    }

    /**
     * Each position passed to these methods is the position captured when the row was last bound.
     */
    interface BasketActionListener {
        fun onFavStatusChanged(product: BasketProductItem?, position: Int)
        fun onGiftStatusChanged(product: BasketProductItem?, position: Int, isGift: Boolean)
        fun onProductClicked(product: BasketProductItem?, position: Int)
        fun onRemoveFromBasket(product: BasketProductItem?, position: Int)
        fun onProductQuantityChanged(product: BasketProductItem?, quantity:Int, position: Int)
    }

}

/** Rows that gain or lose the last position are rebound so their divider follows. */
internal fun RecyclerView.Adapter<*>.rebindLastRows(previousSize: Int, currentSize: Int) {
    // For example, going from 3 to 5 items redraws rows 2 and 4. Going from 5 to 3 skips row 4,
    // which no longer exists, and redraws row 2. Equal sizes redraw nothing.
    if (previousSize != currentSize) {
        if (previousSize > 0 && previousSize - 1 < currentSize) {
            notifyItemChanged(previousSize - 1)
        }
        if (currentSize > 0) {
            notifyItemChanged(currentSize - 1)
        }
    }
}
