/*
 * Renders a list of coupons, checking the one whose code matches selectedCoupon and styling each
 * row by whether the coupon is applicable. ListAdapter diffs submitted lists, matching rows by
 * coupon code and comparing whole models for content. Applicable rows are tinted red, show the
 * discount and pass taps to itemClick. Inapplicable rows are grey and disabled, and show the
 * no-match note instead. Because each position is its own view type, a recycled holder is only
 * rebound at the same position index.
 */
package mobi.ixlato.network.v1.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ItemCouponChoiceBinding
import mobi.ixlato.network.v1.model.CouponModel

/**
 * selectedCoupon is fixed at construction, so showing a different checked coupon needs a new
 * adapter.
 */
class BottomSheetCouponAdapter(
    val itemClick: (CouponModel) -> Unit,
    val selectedCoupon: String?
) :
    ListAdapter<CouponModel, BottomSheetCouponAdapter.CouponViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CouponModel> = object : DiffUtil.ItemCallback<CouponModel>() {
            override fun areItemsTheSame(oldItem: CouponModel, newItem: CouponModel): Boolean {
                // Two coupons with the same code count as one row, even if other fields differ.
                return oldItem.couponCode == newItem.couponCode
            }

            override fun areContentsTheSame(oldItem: CouponModel, newItem: CouponModel): Boolean {
                // Relies on CouponModel's equals to decide whether a matched row must be rebound.
                return oldItem == newItem
            }
        }
    }

    inner class CouponViewHolder(val binding: ItemCouponChoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read from the inflated layout before any bind changes it, so an applicable row can
         * restore the title after this holder showed the not-applicable title.
         */
        private val defaultExplainTitle: CharSequence = binding.tvCouponCodeExplainTitle.text

        fun bind(coupon: CouponModel) {
            with(binding) {

                coupon.apply {

                    // Case-insensitive, so "SAVE10" checks the row when selectedCoupon is
                    // "save10". Kotlin's nullable equals also treats two nulls as a match.
                    rbCouponCheck.isChecked = couponCode.equals(selectedCoupon,true)

                    tvCouponCode.text = couponCode.orEmpty()
                    tvCouponCodeDate.text = validityEndTime.orEmpty()

                    // Collapse both sections only when both are shown, otherwise expand both
                    ivExpandCollapseCoupon.setOnClickListener {
                        if (llCouponDate.visibility == View.VISIBLE && llCouponExplanation.visibility == View.VISIBLE) {
                            llCouponDate.visibility = View.GONE
                            llCouponExplanation.visibility = View.GONE
                        } else {
                            llCouponDate.visibility = View.VISIBLE
                            llCouponExplanation.visibility = View.VISIBLE
                        }
                    }

                    // Every bind sets enabled state, colours, texts and clickability in both
                    // branches, so nothing left from an earlier bind of the holder shows through.
                    if (isApplicable) {

                        rbCouponCheck.isEnabled = true
                        tvCouponAmount.background.setTint(
                            ContextCompat.getColor(
                                tvCouponAmount.context,
                                R.color.red
                            )
                        )

                        // A null discountAmount is shown as "0" in the formatted amount.
                        tvCouponAmount.text = tvCouponAmount.context.getString(
                            R.string.basket_coupon_code_amount,
                            coupon.discountAmount?.toString() ?: "0"
                        )
                        tvCouponAmount.setTextColor(
                            ContextCompat.getColor(
                                tvCouponAmount.context,
                                R.color.red
                            )
                        )

                        tvCouponCode.setTextColor(
                            ContextCompat.getColor(
                                tvCouponAmount.context,
                                R.color.black
                            )
                        )

                        tvCouponCodeExplainTitle.text = defaultExplainTitle
                        tvCouponCodeExplanation.text = description.orEmpty()

                        root.isClickable = true
                        root.setOnClickListener {
                            // Here this is the coupon, so taps on a coupon whose model already
                            // marks it selected are ignored.
                            if (!this.isCouponSelected) {
                                itemClick(this)
                            }
                        }
                    } else {
                        rbCouponCheck.isEnabled = false
                        tvCouponAmount.background.setTint(
                            ContextCompat.getColor(
                                tvCouponAmount.context,
                                R.color.secondary_dark_gray
                            )
                        )
                        tvCouponAmount.text =
                            tvCouponAmount.context.getString(R.string.basket_coupon_not_applicable)
                        tvCouponAmount.setTextColor(
                            ContextCompat.getColor(
                                tvCouponAmount.context,
                                R.color.secondary_dark_gray
                            )
                        )

                        tvCouponCode.setTextColor(
                            ContextCompat.getColor(
                                tvCouponAmount.context,
                                R.color.secondary_dark_gray
                            )
                        )

                        tvCouponCodeExplainTitle.text =
                            tvCouponCodeExplainTitle.context.getString(R.string.coupon_code_not_applicaple_title)

                        // Inapplicable coupons show the no-match note where applicable ones show
                        // their description.
                        tvCouponCodeExplanation.text = coupon.noMatchWarningNote.orEmpty()

                        // No listener is set in this branch; turning off clickability stops the
                        // row responding to taps.
                        root.isClickable = false
                    }
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CouponViewHolder(
            ItemCouponChoiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) =
        holder.bind(getItem(position))

    /**
     * The id is the position, so it follows the slot rather than the coupon in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets a distinct view type, so holders are pooled per position and never
     * shared between different slots.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
