/*
 * Gson model of one bank's payment option: its display name, image URL and list of installment
 * prices. Every field is nullable, the list included.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PaymentOption(
    @SerializedName("BankDisplayName")
    var bankDisplayName: String?,
    @SerializedName("ImageUrl")
    var imageUrl: String?,
    @SerializedName("InstallmentPriceList")
    var installmentPriceList: ArrayList<InstallmentPrice>?
)
