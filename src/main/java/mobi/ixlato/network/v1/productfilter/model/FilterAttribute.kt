/*
 * Carries one filter attribute that Gson parses from JSON and that can be passed between Android
 * components as a Parcelable.
 */
package mobi.ixlato.network.v1.productfilter.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * JSON keys Max and Min fill maxPrice and minPrice; these have no defaults, so every constructor
 * call must supply them.
 */
@Parcelize
data class FilterAttribute(
    @SerializedName("ID")
    var id: Int? = null,
    @SerializedName("CodeName")
    var codeName: String? = null,
    @SerializedName("DisplayName")
    var displayName: String? = null,
    @SerializedName("Max")
    var maxPrice: Double,
    @SerializedName("Min")
    var minPrice: Double,
    @SerializedName("isPriceModified")
    var isPriceModified: Boolean = false
) : Parcelable
