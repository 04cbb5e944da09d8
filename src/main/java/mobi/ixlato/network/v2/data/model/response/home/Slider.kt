package mobi.ixlato.network.v2.data.model.response.home

/**
 * ItemList is required but may be empty, and its items can hold further nested Sliders.
 */
data class Slider(
    val Id: String,
    val Code: String,
    val Duration: Int?,
    val Width: Int?,
    val Height: Int?,
    val Class: String?,
    val ClassV2: String?,
    val PrevButtonClass: String?,
    val NextButtonClass: String?,
    val ItemCssClass: String?,
    val ItemList: List<SliderItem>,
    val SliderType: String?,
    val IsShowcase: Boolean
)
