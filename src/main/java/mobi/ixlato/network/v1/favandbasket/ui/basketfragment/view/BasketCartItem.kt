/*
 * Adapts a basket product to the predict SDK's CartItem shape, with the id as a string and the
 * quantity as a double.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import com.emarsys.predict.api.model.CartItem

import mobi.ixlato.network.v1.model.BasketProductItem

class BasketCartItem(private val basketProductItem: BasketProductItem) : CartItem {
    override val itemId: String
        get() = basketProductItem.id.toString()
    /**
     * Price is the line total, not the unit price: a shown price of 12.5 with quantity 3 reports
     * 37.5.
     */
    override val price: Double
        get() {
            return basketProductItem.actualPriceToShowOnScreen * basketProductItem.quantity
        }
    override val quantity: Double
        get() = basketProductItem.quantity.toDouble()
}
