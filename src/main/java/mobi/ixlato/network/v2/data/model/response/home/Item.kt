/*
 * Holds one home layout entry for Gson, mapping PascalCase JSON keys to properties via
 * @SerializedName.
 */
package mobi.ixlato.network.v2.data.model.response.home

import com.google.gson.annotations.SerializedName

/**
 * Only width and itemType are non-null. Each nested payload (item, categories, slider, banner,
 * products) is nullable.
 */
data class Item(
    @SerializedName("Width")
    val width: Int,
    @SerializedName("ItemType")
    val itemType: Int,
    @SerializedName("Item")
    val item: ItemDetails?,
    @SerializedName("Categories")
    val categories: List<Category>?,
    @SerializedName("Slider")
    val slider: List<Slider>?,
    @SerializedName("Banner")
    val banner: List<Banner>?,
    @SerializedName("Products")
    val products: List<Product>?
)
