/*
 * Gson fills each field from the JSON key in its SerializedName; any missing key leaves its field
 * null, and Parcelize lets the response pass between components.
 */
package mobi.ixlato.network.v1.productfilter.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FilterAttributeAggregationResponse(
    @SerializedName("FilterAttributeAggregation")
    var filterAttributeAggregation : ArrayList<FilterAttributeAggregation>?=null,
    @SerializedName("Statistic")
    var statistic : Statistic?=null,
    @SerializedName("DocumentCount")
    val documentCount : Int?=null
):Parcelable
