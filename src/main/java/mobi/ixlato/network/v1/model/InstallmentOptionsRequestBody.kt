/*
 * Holds the card number and payment method code that are sent when asking for installment options;
 * neither value can be null.
 */
package mobi.ixlato.network.v1.model

data class InstallmentOptionsRequestBody(
    val cardNo: String,
    val paymentMethodCode: String,
)
