/*
 * Names an order, a tracking number and a cargo company code, all three required and written under
 * PascalCase keys by Gson.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

data class ReturnOrderRequestCancellationBody(
    @SerializedName("OrderId")
    val orderId: String,
    @SerializedName("TrackingNumber")
    val trackingNumber: String,
    @SerializedName("CargoCompanyCode")
    val cargoCompanyCode: String
)
