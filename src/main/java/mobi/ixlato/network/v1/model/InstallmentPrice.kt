/*
 * Gson-mapped pair of a price and its installment count, read from the "Price" and
 * "InstallmentCount" keys; both fields are nullable, so callers must handle missing values.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

data class InstallmentPrice(
    @SerializedName("Price")
    var price: Double?,
    @SerializedName("InstallmentCount")
    var installmentCount: Int?,
)
