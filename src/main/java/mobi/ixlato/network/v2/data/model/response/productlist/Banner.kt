/*
 * Describes one banner entry in a product list response, mapped from JSON by Gson through the
 * SerializedName keys.
 */
package mobi.ixlato.network.v2.data.model.response.productlist

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this object without calling the constructor, so absent keys leave the Boolean fields
 * false and rowIndex 0 rather than failing.
 */
data class Banner(
    @SerializedName("BannerPlace")
    val bannerPlace: String?,
    @SerializedName("ButtonText")
    val buttonText: String?,
    @SerializedName("CategoryID")
    val categoryID: String?,
    @SerializedName("DiscountText")
    val discountText: String?,
    @SerializedName("HasCategory")
    val hasCategory: Boolean,
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("IsOpenNewPage")
    val isOpenNewPage: Boolean,
    @SerializedName("IsProductDetail")
    val isProductDetail: Boolean,
    @SerializedName("IsVideo")
    val isVideo: Boolean,
    @SerializedName("Link")
    val link: String?,
    @SerializedName("ProductId")
    val productId: Int?,
    @SerializedName("SubTitle")
    val subTitle: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("TopTitle")
    val topTitle: String?,
    @SerializedName("Type")
    val type: String?,
    @SerializedName("VideoUrl")
    val videoUrl: String?,
    @SerializedName("RowIndex")
    val rowIndex: Int
)
