/*
 * One filter option read from JSON by Gson and linked to its attribute by attributeID; Parcelize
 * makes it Parcelable.
 */
package mobi.ixlato.network.v1.productfilter.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A missing ISChecked key leaves isChecked null rather than false, while isDisabled is the only
 * non-null field.
 */
@Parcelize
data class InitialOptionList(
    @SerializedName("ID")
    var id: Int? = null,
    @SerializedName("AttributeID")
    var attributeID: Int? = null,
    @SerializedName("ValueText")
    var valueText: String? = null,
    @SerializedName("GetVisibleText")
    var visibleText: String? = null ,
    @SerializedName("ImageUrl")
    var imageUrl: String? = null,
    @SerializedName("ISChecked")
    var isChecked: Boolean? = null,
    @SerializedName("IsDisabled")
    var isDisabled: Boolean = false): Parcelable {}
