/*
 * Writes the picked month into whichever manual card form is shown: the first form if its root is
 * visible, else the guest form. The number is written as plain digits, so 3 becomes "3".
 */
package mobi.ixlato.network.v1.checkout.payment.view

import androidx.core.view.isVisible
import mobi.ixlato.network.databinding.FragmentPaymentCardBinding

internal class MonthPickerCallback(
    private val binding: FragmentPaymentCardBinding
) : kotlin.Function1<kotlin.Int, Unit> {
    override fun invoke(p1: kotlin.Int) {
        if (binding.includeManualCardInput.root.isVisible) {
            binding.includeManualCardInput.etMonth.setText("$p1")
        } else {
            binding.includeManualGuestCardInput.etMonth.setText("$p1")
        }
    }
}
