package mobi.ixlato.network.v2.data.model.response.home

/**
 * Without SerializedName, Gson matches JSON keys to these capitalized property names, so renaming
 * a property silently drops its value. Visibility dates stay unparsed strings.
 */
data class Banner(
    val Id: String?,
    val Code: String?,
    val AltText: String?,
    val Title: String?,
    val SubTitle: String?,
    val ImagePath: String?,
    val ImageUrl: String?,
    val VideoPath: String?,
    val VideoUrl: String?,
    val LinkTitle: String?,
    val Link: String?,
    val IsOpenNewPage: Boolean,
    val Width: Int?,
    val Height: Int?,
    val Class: String?,
    val CouponCode: String?,
    val VisibilityStartDate: String,
    val VisibilityEndDate: String,
    val Template: Template?,
    val DiscountText: String?,
    val TopTitle: String?,
    val ButtonText: String?,
)
