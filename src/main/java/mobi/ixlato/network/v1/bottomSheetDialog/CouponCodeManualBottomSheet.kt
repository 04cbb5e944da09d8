/*
 * Lets the user type a coupon code and reports submission or cancellation to the optional
 * listener. The host calls showError when a code is rejected. The apply button starts unclickable,
 * and a text watcher toggles its clickability and colour as the field fills or empties. Dismissing
 * turns the error off and clears the typed text.
 */
package mobi.ixlato.network.v1.bottomSheetDialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.BottomSheetManualCouponEntryBinding
import mobi.ixlato.network.v1.utils.AddManualCouponListener

class CouponCodeManualBottomSheet(private val manualCouponListener: AddManualCouponListener? = null) :
    BaseBottomSheetDialogFragment<BottomSheetManualCouponEntryBinding>(
        layoutId = R.layout.bottom_sheet_manual_coupon_entry
    ) {

    override fun initUI() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.ivBackButton.setOnClickListener {
            manualCouponListener?.onCancelled()
        }
        binding.btApplyCoupon.setOnClickListener {
            // The raw text is passed on untrimmed, and the listener decides whether it is valid.
            manualCouponListener?.onCouponCodeSubmitted(code = binding.titCoupon.text.toString())
        }
        binding.btApplyCoupon.isClickable = false
        binding.titCoupon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only this callback acts. Any non-empty text, even spaces, enables the button in
            // black, while empty text reverts it to gray.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    binding.btApplyCoupon.isClickable = true
                    binding.btApplyCoupon.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.black)
                    )
                } else {
                    binding.btApplyCoupon.isClickable = false
                    binding.btApplyCoupon.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.gray)
                    )
                }
            }
        })
    }

    /**
     * Turns on the error message and swaps the end icon for an exclamation drawable, and the error
     * stays until onDismiss disables it.
     */
    fun showError() {
        binding.tilCoupon.isErrorEnabled = true
        binding.tilCoupon.error = getString(R.string.basket_coupon_add_manual_error)
        binding.tilCoupon.endIconMode = TextInputLayout.END_ICON_CUSTOM
        binding.tilCoupon.endIconDrawable =
            context?.getDrawable(R.drawable.ic_exclamation_mark)
    }

    /**
     * Clearing the text here also fires the watcher, which greys out and disables the apply
     * button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.tilCoupon.isErrorEnabled = false
        binding.titCoupon.setText("")
    }

}
