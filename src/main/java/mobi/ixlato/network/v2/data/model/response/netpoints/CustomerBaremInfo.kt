/*
 * Carries a customer's current barem state and the full list of CustomerBarem entries, as Gson
 * reads them from one JSON object; amounts here are Doubles, while barem names stay Strings.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

/**
 * Only backgroundInformation is nullable, but Gson fills the others by reflection, so an absent
 * key can still leave a property typed as non-null set to null at runtime.
 */
data class CustomerBaremInfo(
    @SerializedName("AmountToNextBarem")
    val amountToNextBarem: Double,

    @SerializedName("Barem")
    val barem: String,

    @SerializedName("BaremList")
    val baremList: List<CustomerBarem>,

    @SerializedName("Bonus")
    val bonus: Double,

    @SerializedName("DiscountBarem")
    val discountBarem: String,

    @SerializedName("ExpenditureAmountForStatusMaintenance")
    val expenditureAmountForStatusMaintenance: Double,

    @SerializedName("NextBarem")
    val nextBarem: String,

    @SerializedName("RemainingExpenditureAmountForStatusMaintenance")
    val remainingExpenditureAmountForStatusMaintenance: Double,

    @SerializedName("StatusMaintenanceValidityDate")
    val statusMaintenanceValidityDate: String,

    @SerializedName("TotalPaymentAmount")
    val totalPaymentAmount: Double,

    @SerializedName("UpperScaleBalance")
    val upperScaleBalance: Double,

    @SerializedName("BackgroundInformation")
    val backgroundInformation: BackgroundInformation?,
)
