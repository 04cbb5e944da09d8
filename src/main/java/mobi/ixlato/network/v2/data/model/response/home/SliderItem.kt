/*
 * Gson model of one slider entry that can carry a Banner, a nested Slider, raw content or an
 * untyped itemObjectDO.
 */
package mobi.ixlato.network.v2.data.model.response.home

import com.google.gson.annotations.SerializedName

/**
 * Because itemObjectDO is typed Any?, Gson yields generic maps, lists or primitives for it.
 */
data class SliderItem(
    @SerializedName("EntityId")
    val entityId: String?,
    @SerializedName("EntityType")
    val entityType: String,
    @SerializedName("DisplayOrder")
    val displayOrder: Int,
    @SerializedName("ItemObjectDO")
    val itemObjectDO: Any?,
    @SerializedName("Banner")
    val banner: Banner?,
    @SerializedName("Slider")
    val slider: Slider?,
    @SerializedName("Content")
    val content: String?
)
