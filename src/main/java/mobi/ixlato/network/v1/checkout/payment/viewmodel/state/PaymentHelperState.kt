/*
 * Closed set of helper outcomes, so a `when` over them can be exhaustive: an initial Init, an
 * Error with a possibly null message, or an InstallmentResult with one Installment.
 */
package mobi.ixlato.network.v1.checkout.payment.viewmodel.state

import mobi.ixlato.network.v1.model.Installment

sealed class PaymentHelperState {

    object Init : PaymentHelperState()

    data class Error(val message: String?) : PaymentHelperState()

    data class InstallmentResult(
        val installment: Installment
    ) : PaymentHelperState()
}
