package mobi.ixlato.network.v2.data.model.response.productlist

/**
 * Only the four flags and RowIndex are non-null; ProductId and every text field may be null.
 */
data class Banner(
    val BannerPlace: String?,
    val ButtonText: String?,
    val CategoryID: String?,
    val DiscountText: String?,
    val HasCategory: Boolean,
    val ImageUrl: String?,
    val IsOpenNewPage: Boolean,
    val IsProductDetail: Boolean,
    val IsVideo: Boolean,
    val Link: String?,
    val ProductId: Int?,
    val SubTitle: String?,
    val Title: String?,
    val TopTitle: String?,
    val Type: String?,
    val VideoUrl: String?,
    val RowIndex: Int
)
