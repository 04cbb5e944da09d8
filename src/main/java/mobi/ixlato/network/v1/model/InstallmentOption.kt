package mobi.ixlato.network.v1.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One installment choice for a card; displayText is shown as is.
 */
@Parcelize
data class InstallmentOption(
    @SerializedName("ID")
    val ID: Int,
    @SerializedName("DisplayText")
    val displayText: String,
    @SerializedName("InstallmentCount")
    val installmentCount: Int
) : Parcelable
