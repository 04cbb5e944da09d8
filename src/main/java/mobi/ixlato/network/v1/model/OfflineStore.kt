package mobi.ixlato.network.v1.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A store that serves as a pickup location. coordinate is "latitude,longitude".
 */
@Parcelize
data class OfflineStore(
    @SerializedName("ID")
    val ID: Int,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Address")
    val address: String?,
    @SerializedName("Phone")
    val phone: String?,
    @SerializedName("WorkingTime")
    val workingTime: String?,
    @SerializedName("Coordinate")
    val coordinate: String,
    @SerializedName("CityID")
    val cityID: Int,
    @SerializedName("CityName")
    val cityName: String,
    @SerializedName("DistrictID")
    val districtID: Int,
    @SerializedName("DistrictName")
    val districtName: String,
    @SerializedName("TownID")
    val townID: Int?,
    @SerializedName("TownName")
    val townName: String?,
    @SerializedName("CountryID")
    val countryID: Int?,
    @SerializedName("IsShippingAllowed")
    val isShippingAllowed: Boolean
) : Parcelable
