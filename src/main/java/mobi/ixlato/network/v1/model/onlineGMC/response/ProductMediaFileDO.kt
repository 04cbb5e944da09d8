package mobi.ixlato.network.v1.model.onlineGMC.response

/**
 * Height, Width and SizeID are typed Any?, so they accept whatever JSON type arrives.
 */
data class ProductMediaFileDO(
    val CDNPath: String? = null,
    val Height: Any? = null,
    val ID: Int? = null,
    val ProductMediaID: Int? = null,
    val SizeCode: String? = null,
    val SizeID: Any? = null,
    val Width: Any? = null
)
