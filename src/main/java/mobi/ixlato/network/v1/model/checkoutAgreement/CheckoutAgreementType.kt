/*
 * Pairs a payment type with a card number; Gson matches keys to property names.
 */
package mobi.ixlato.network.v1.model.checkoutAgreement

data class CheckoutAgreementType(

    val PaymentType: String,
    val CardNumber: String
 )
