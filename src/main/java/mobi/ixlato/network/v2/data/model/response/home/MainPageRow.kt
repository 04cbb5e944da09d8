/*
 * Gson model for a titled home-page row of items. uniqueId has no SerializedName and defaults to a
 * random UUID string when the constructor builds the row.
 */
package mobi.ixlato.network.v2.data.model.response.home

import com.google.gson.annotations.SerializedName

import java.util.UUID

data class MainPageRow(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Type")
    val type: Int,
    @SerializedName("Items")
    val items: List<Item>,
    var uniqueId: String = UUID.randomUUID().toString()
)
