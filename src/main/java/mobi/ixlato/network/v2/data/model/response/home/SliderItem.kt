package mobi.ixlato.network.v2.data.model.response.home

/**
 * ItemObjectDO is typed Any?, so readers must check its runtime type before use.
 */
data class SliderItem(
    val EntityId: String?,
    val EntityType: String,
    val DisplayOrder: Int,
    val ItemObjectDO: Any?,
    val Banner: Banner?,
    val Slider: Slider?,
    val Content: String?
)
