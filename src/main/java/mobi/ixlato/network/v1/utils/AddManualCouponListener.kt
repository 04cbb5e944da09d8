/*
 * Callback for manual coupon entry: a submitted code, or cancellation.
 */
package mobi.ixlato.network.v1.utils

interface AddManualCouponListener {
    fun onCouponCodeSubmitted(code: String)
    fun onCancelled()
}
