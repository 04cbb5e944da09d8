package mobi.ixlato.network.v2.data.model.response.productdetail

/**
 * The name, code and image may be null, but OwnColor and ProductId never are.
 */
data class Color(
    val ColorCode: String?,
    val ColorName: String?,
    val ImageUrl: String?,
    val OwnColor: Boolean,
    val ProductId: Int
    )
