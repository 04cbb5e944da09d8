/*
 * Describes one banner entry decoded by Gson from JSON. It carries text, image and video paths or
 * URLs, link settings, an optional size, a coupon code and a visibility window. Only isOpenNewPage
 * and the two visibility dates are declared non-null; every other field may be absent.
 */
package mobi.ixlato.network.v2.data.model.response.home

import com.google.gson.annotations.SerializedName

/**
 * The Class property has no SerializedName, so Gson reads it from the JSON key named exactly
 * "Class". The visibility dates stay raw strings and are not parsed here.
 */
data class Banner(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Code")
    val code: String?,
    @SerializedName("AltText")
    val altText: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("SubTitle")
    val subTitle: String?,
    @SerializedName("ImagePath")
    val imagePath: String?,
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("VideoPath")
    val videoPath: String?,
    @SerializedName("VideoUrl")
    val videoUrl: String?,
    @SerializedName("LinkTitle")
    val linkTitle: String?,
    @SerializedName("Link")
    val link: String?,
    @SerializedName("IsOpenNewPage")
    val isOpenNewPage: Boolean,
    @SerializedName("Width")
    val width: Int?,
    @SerializedName("Height")
    val height: Int?,
    val Class: String?,
    @SerializedName("CouponCode")
    val couponCode: String?,
    @SerializedName("VisibilityStartDate")
    val visibilityStartDate: String,
    @SerializedName("VisibilityEndDate")
    val visibilityEndDate: String,
    @SerializedName("Template")
    val template: Template?,
    @SerializedName("DiscountText")
    val discountText: String?,
    @SerializedName("TopTitle")
    val topTitle: String?,
    @SerializedName("ButtonText")
    val buttonText: String?,
)
