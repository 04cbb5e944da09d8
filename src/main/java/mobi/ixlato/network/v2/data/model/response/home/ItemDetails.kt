/*
 * Gson model for one entry in a home-page row. The id, type and display order are always set,
 * while the object, banner, slider and content parts are nullable and may be absent from the JSON.
 */
package mobi.ixlato.network.v2.data.model.response.home

import com.google.gson.annotations.SerializedName

data class ItemDetails(
    @SerializedName("EntityId")
    val entityId: String,
    @SerializedName("EntityType")
    val entityType: String,
    @SerializedName("DisplayOrder")
    val displayOrder: Int,
    @SerializedName("ItemObjectDO")
    val itemObjectDO: ItemObjectDO?,
    @SerializedName("Banner")
    val banner: Banner?,
    @SerializedName("Slider")
    val slider: Slider?,
    @SerializedName("Content")
    val content: Content?
)
