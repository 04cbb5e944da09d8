/*
 * Gson-mapped store record showing where a product is stocked, with contact details, working hours
 * and per-size stock entries.
 */
package mobi.ixlato.network.v2.data.model.response.whichstorein

import com.google.gson.annotations.SerializedName

/**
 * Location arrives both as one coordinate string and as separate latitude and longitude strings,
 * all nullable.
 */
data class WhichStoreInResponseModel(
    @SerializedName("Address")
    val address: String?,
    @SerializedName("Coordinate")
    val coordinate: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Phone")
    val phone: String?,
    @SerializedName("Stocks")
    val stocks: List<StockModel>?,
    @SerializedName("WorkingTime")
    val workingTime: String?,
    @SerializedName("Latitude")
    val latitude: String?,
    @SerializedName("Longtitude")
    val longtitude: String?
)
