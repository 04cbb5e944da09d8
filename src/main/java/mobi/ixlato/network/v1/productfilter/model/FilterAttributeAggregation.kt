/*
 * Pairs a FilterAttribute with its InitialOptionList entries, read by Gson and passed around as a
 * Parcelable.
 */
package mobi.ixlato.network.v1.productfilter.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Both fields are nullable, so callers must handle a missing attribute or option list.
 */
@Parcelize
data class FilterAttributeAggregation(
    @SerializedName("Attribute")
    var attributes: FilterAttribute? = null,
    @SerializedName("InitialOptionList")
    var initialOptionList: MutableList<InitialOptionList>? = null
):Parcelable
