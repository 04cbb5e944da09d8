package mobi.ixlato.network.v2.data.model.response.home

/**
 * Every payload field here is nullable, so readers must null-check whichever one they use.
 */
data class Item(
    val Width: Int,
    val ItemType: Int,
    val Item: ItemDetails?,
    val Categories: List<Category>?,
    val Slider: List<Slider>?,
    val Banner: List<Banner>?,
    val Products: List<Product>?
)
