/*
 * Shows the user's coupons in a bottom sheet and forwards coupon taps, manual-entry requests and
 * removal requests to the optional listener. The adapter is built in initUI, is given the current
 * selection and then receives the list.
 */
package mobi.ixlato.network.v1.bottomSheetDialog

import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.BottomSheetCouponCodeBinding
import mobi.ixlato.network.v1.adapter.BottomSheetCouponAdapter
import mobi.ixlato.network.v1.model.CouponModel
import mobi.ixlato.network.v1.utils.CouponListSheetListener

class CouponCodeBottomSheet(
    private val couponList: List<CouponModel> = emptyList(),
    private val selectedCoupon: String? = null,
    private val couponOpsCompletedListener: CouponListSheetListener? = null
) : BaseBottomSheetDialogFragment<BottomSheetCouponCodeBinding>(
    layoutId = R.layout.bottom_sheet_coupon_code
) {
    /**
     * Assigned in initUI, so it must not be used before the view is created.
     */
    private lateinit var bottomSheetCouponAdapter: BottomSheetCouponAdapter

    override fun initUI() {
        bottomSheetCouponAdapter = BottomSheetCouponAdapter(
            itemClick = { coupon -> couponOpsCompletedListener?.onCouponClicked(coupon) },
            selectedCoupon = selectedCoupon
        )
        binding.rvCoupons.adapter = bottomSheetCouponAdapter
        binding.tvAddCouponManually.setOnClickListener {
            couponOpsCompletedListener?.onAddManualCouponClicked()
        }
        // Removal is enabled whenever selectedCoupon is non-empty, since the second clause alone
        // suffices then. Otherwise the remove text keeps its layout look and gets no listener.
        if (couponList.any { it.couponCode.equals(selectedCoupon, ignoreCase = true) } || !selectedCoupon.isNullOrEmpty()) {
            binding.tvRemoveCoupon.alpha = 1f
            binding.tvRemoveCoupon.isClickable = true
            binding.tvRemoveCoupon.setOnClickListener {
                couponOpsCompletedListener?.onRemoveCouponClicked()
            }
        }

        // The list is submitted after the adapter is attached to the RecyclerView.
        bottomSheetCouponAdapter.submitList(couponList)
    }
}
