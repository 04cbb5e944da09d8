/*
 * Gson model of a slider whose itemList holds SliderItem entries, and each entry can nest another
 * Slider, so sliders form a tree.
 */
package mobi.ixlato.network.v2.data.model.response.home

import com.google.gson.annotations.SerializedName

/**
 * Class has no SerializedName, so Gson binds it to the JSON key Class, the property's own name;
 * Duration, Width and Height are nullable ints.
 */
data class Slider(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Code")
    val code: String,
    @SerializedName("Duration")
    val duration: Int?,
    @SerializedName("Width")
    val width: Int?,
    @SerializedName("Height")
    val height: Int?,
    val Class: String?,
    @SerializedName("ClassV2")
    val classV2: String?,
    @SerializedName("PrevButtonClass")
    val prevButtonClass: String?,
    @SerializedName("NextButtonClass")
    val nextButtonClass: String?,
    @SerializedName("ItemCssClass")
    val itemCssClass: String?,
    @SerializedName("ItemList")
    val itemList: List<SliderItem>,
    @SerializedName("SliderType")
    val sliderType: String?,
    @SerializedName("IsShowcase")
    val isShowcase: Boolean
)
