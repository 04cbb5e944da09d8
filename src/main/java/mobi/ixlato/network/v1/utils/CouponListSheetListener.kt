/*
 * Coupon list sheet callbacks: add a manual coupon, remove the coupon, or pick one from the list.
 */
package mobi.ixlato.network.v1.utils

import mobi.ixlato.network.v1.model.CouponModel

interface CouponListSheetListener {
    fun onAddManualCouponClicked()
    fun onRemoveCouponClicked()
    fun onCouponClicked(coupon: CouponModel)
}
