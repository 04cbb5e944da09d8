/*
 * Acts on approval of a gift-cart alert: the net-points alert type dispatches a net-points
 * deletion, and every other alert type dispatches a Hopi deletion.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.intent.BasketIntent
import mobi.ixlato.network.v1.listener.AlertActionListener
import mobi.ixlato.network.v1.listener.AlertType

class GiftCartAlertListener(
    private val alertType: AlertType,
    private val basket: FragmentBasket
) : AlertActionListener {
    override fun onApprove() {
        if (alertType == AlertType.GIFT_CART_NETPOINTS_ALERT) basket.dispatchIntent(
            BasketIntent.DeleteNetPoints
        ) else basket.dispatchIntent(BasketIntent.DeleteHopi(true))
    }

    /**
     * Cancelling dispatches nothing and leaves the basket unchanged.
     */
    override fun onCancel() {
    }
}
