/*
 * Handles the manual coupon sheet: a submitted code is dispatched as an apply-coupon intent, and
 * cancelling swaps back to the coupon-list sheet.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.intent.BasketIntent
import mobi.ixlato.network.v1.utils.AddManualCouponListener

class ManualCouponListener(private val basket: FragmentBasket) : AddManualCouponListener {

    override fun onCouponCodeSubmitted(couponText: String) {
        // Unlike the cancel path, submitting leaves the manual sheet open.
        basket.dispatchIntent(BasketIntent.ApplyCoupon(couponText, true, true))
    }

    override fun onCancelled() {
        basket.addManualCouponSheet?.dismiss()
        // With CouponListSheetHandler this moves the user between the two sheets, each dismissing
        // one and showing the other.
        basket.couponListSheet?.show(
            basket.childFragmentManager,
            "javaClass"
        )
    }
}
