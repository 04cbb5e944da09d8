/*
 * One barem entry read by Gson: label text, hex code string and a selected flag.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class Barem(
    @SerializedName("BaremText")
    val baremText: String,
    @SerializedName("HexCode")
    val hexCode: String,
    @SerializedName("IsSelected")
    val isSelected: Boolean
)
