package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v1.model.Response.AdditionalInstallment

/**
 * The installment options offered for a card number, with the bank that issued it.
 */
data class Installment(
    @SerializedName("InstallmentOptions")
    val installmentOptions: List<InstallmentOption>?,
    @SerializedName("BankCode")
    val bankCode: String?,
    @SerializedName("AdditionalInstallment")
    val additionalInstallment: AdditionalInstallment?
)
