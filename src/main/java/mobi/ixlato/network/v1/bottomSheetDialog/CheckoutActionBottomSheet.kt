/*
 * Shows a payment sheet with the given amount text. The pay button runs the supplied callback and
 * then dismisses, while the close icon only dismisses.
 */
package mobi.ixlato.network.v1.bottomSheetDialog

import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.BottomSheetCheckoutActionBinding

class CheckoutActionBottomSheet(
    private val newCardAmount: String = "",
    private val onPayButtonClick: () -> Unit = {},
) : BaseBottomSheetDialogFragment<BottomSheetCheckoutActionBinding>(
    R.layout.bottom_sheet_checkout_action
) {
    override fun initUI() {
        getBinding().ivCloseSheet.setOnClickListener {
            dismiss()
        }
        getBinding().btPay.setOnClickListener {
            onPayButtonClick()
            dismiss()
        }
        // The amount string is shown as given, with no formatting, and defaults to empty.
        getBinding().tvNewCardAmount.setText(newCardAmount)
    }
}
