/*
 * Closed set of helper requests: card installment options, or fetching a guest user.
 */
package mobi.ixlato.network.v1.checkout.payment.viewmodel.intent

sealed class PaymentHelperIntent {

    data class InstallmentOptions(val cardNo: String, val paymentMethodCode: String, ) : PaymentHelperIntent()
    object GetGuestUser: PaymentHelperIntent()

}
