/*
 * One installment plan, made of a price and its number of installments.
 */
package mobi.ixlato.network.v2.presentation.productdetail.model

data class PaymentInstallmentUiModel(
    val price: Double,
    val installmentCount: Int
)
