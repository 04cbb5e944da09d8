/*
 * Gson maps a JSON object's Description, IsSelected and OrderingOption keys onto two strings and a
 * boolean flag.
 */
package mobi.ixlato.network.v2.data.model.response.productlist

import com.google.gson.annotations.SerializedName

data class OrderingOption(
    @SerializedName("Description")
    val description: String,
    @SerializedName("IsSelected")
    val isSelected: Boolean,
    @SerializedName("OrderingOption")
    val orderingOption: String
)
