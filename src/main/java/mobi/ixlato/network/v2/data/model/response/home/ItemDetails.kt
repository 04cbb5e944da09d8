package mobi.ixlato.network.v2.data.model.response.home

/**
 * Banner, Slider and Content are all nullable, so callers must handle each being absent.
 */
data class ItemDetails(
    val EntityId: String,
    val EntityType: String,
    val DisplayOrder: Int,
    val ItemObjectDO: ItemObjectDO?,
    val Banner: Banner?,
    val Slider: Slider?,
    val Content: Content?
)
