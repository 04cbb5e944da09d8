/*
 * One bank's payment option, with an optional name and logo URL and its installment plans.
 */
package mobi.ixlato.network.v2.presentation.productdetail.model

data class PaymentOptionUiModel(
    val bankName: String?,
    val bankImageUrl: String?,
    val installmentList: List<PaymentInstallmentUiModel>
)
