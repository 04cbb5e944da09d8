/*
 * Turns basket-row events from the adapter into product navigation, intents dispatched to the
 * basket fragment, or the fragment's remove dialog. Every callback returns early on a null
 * product. Quantity changes keep the item's current gift flag, and gift changes keep its current
 * quantity, so each update intent carries the product's full state. The last flag tells the two
 * kinds of update apart.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.adapter.FlBasketAdapter
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.intent.BasketIntent
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.BasketProductItem

class BasketActionHandler(private val basket: FragmentBasket) :
    FlBasketAdapter.BasketActionListener {
    override fun onProductClicked(product: BasketProductItem?, position: Int) {
        if (product == null) return
        NavigationHelper.getInstance()
            .startProductDetailActivity(basket.requireContext(), product.id, false)
    }

    override fun onProductQuantityChanged(product: BasketProductItem?, quantity: Int, position: Int) {
        if (product == null) return
        // The trailing true marks a quantity change; the gift path below sends false for the same
        // slot.
        basket.dispatchIntent(
            BasketIntent.UpdateBasketProperties(
                product,
                quantity,
                product.isGift,
                position,
                true
            )
        )
    }

    override fun onGiftStatusChanged(product: BasketProductItem?, position: Int, isGift: Boolean) {
        if (product == null) return
        basket.dispatchIntent(
            BasketIntent.UpdateBasketProperties(
                product,
                product.quantity,
                isGift,
                position,
                false
            )
        )
    }

    override fun onFavStatusChanged(product: BasketProductItem?, position: Int) {
        if (product == null) return
        // Moving to favorites dispatches its own intent with the row position rather than a
        // properties update.
        basket.dispatchIntent(BasketIntent.MoveToFavorite(product, position))
    }

    override fun onRemoveFromBasket(product: BasketProductItem?, position: Int) {
        if (product == null) return
        // Removal does not dispatch an intent here; the fragment's remove dialog handles it from
        // this point.
        basket.showRemoveDialog(product, position)
    }
}
