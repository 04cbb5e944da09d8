/*
 * Handles choices made in the coupon-list sheet. Each choice first dismisses that sheet, then
 * either dispatches a coupon intent to the basket or opens the manual-entry sheet.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.intent.BasketIntent
import mobi.ixlato.network.v1.model.CouponModel
import mobi.ixlato.network.v1.utils.CouponListSheetListener

class CouponListSheetHandler(private val basket: FragmentBasket) : CouponListSheetListener {

    override fun onCouponClicked(coupon: CouponModel) {
        basket.couponListSheet?.dismiss()
        // A coupon with no code is sent as an empty string rather than skipped; the second flag is
        // false here, while the manual path sends true.
        basket.dispatchIntent(BasketIntent.ApplyCoupon(coupon.couponCode ?: "", false, true))
    }

    override fun onRemoveCouponClicked() {
        basket.couponListSheet?.dismiss()
        basket.dispatchIntent(BasketIntent.RemoveCoupon)
    }

    override fun onAddManualCouponClicked() {
        basket.couponListSheet?.dismiss()
        // Nothing is shown if the manual sheet field is null.
        basket.addManualCouponSheet?.show(
            basket.childFragmentManager,
            "javaClass"
        )
    }
}
