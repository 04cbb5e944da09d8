/*
 * Maps each payment selection mode to a fixed integer code: MANUAL is 1 and PREREGISTEREDCARD is
 * 2.
 */
package mobi.ixlato.network.v1.checkout.payment.viewmodel.state

enum class PaymentSelectionType(val type: Int){

    MANUAL(1),

    PREREGISTEREDCARD(2)
}
