/*
 * Groups ItemSectionDetail entries under one order status, pairing its status code with a display
 * name read by Gson.
 */
package mobi.ixlato.network.v1.model.userorder

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("StatusCode")
    val statusCode: String,
    @SerializedName("StatusDisplayName")
    val statusDisplayName: String,
    @SerializedName("ItemSectionDetails")
    val itemSectionDetails: List<ItemSectionDetail>
)
