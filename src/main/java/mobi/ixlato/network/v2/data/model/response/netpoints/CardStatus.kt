/*
 * Card status response that Gson fills from JSON: a title, the list of CardBarem entries, and two
 * nullable messages for maintenance status and transaction reflection time.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class CardStatus(
    @SerializedName("BaremList")
    val baremList: List<CardBarem>,
    @SerializedName("StatusMaintenanceMessage")
    val statusMaintenanceMessage: String?,
    @SerializedName("Title")
    val title: String,
    @SerializedName("TransactionReflectionTimeMessage")
    val transactionReflectionTimeMessage: String?
)
