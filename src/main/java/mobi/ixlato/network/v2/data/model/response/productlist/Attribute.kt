package mobi.ixlato.network.v2.data.model.response.productlist

import com.google.gson.annotations.SerializedName

/**
 * One value of a filter and whether it is selected or unavailable.
 */
data class Attribute(
    @SerializedName("ID")
    val ID: Int,
    @SerializedName("IsChecked")
    val isChecked: Boolean,
    @SerializedName("IsDisabled")
    val isDisabled: Boolean,
    @SerializedName("ValueText")
    val valueText: String
)
