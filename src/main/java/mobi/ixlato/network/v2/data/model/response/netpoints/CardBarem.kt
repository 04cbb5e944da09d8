/*
 * One barem entry parsed from JSON, with its value, display text, a hex code string and a selected
 * flag; CardStatus holds a list of these.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class CardBarem(
    @SerializedName("Barem")
    val barem: String,
    @SerializedName("BaremText")
    val baremText: String,
    @SerializedName("HexCode")
    val hexCode: String,
    @SerializedName("IsSelected")
    val isSelected: Boolean
)
