package mobi.ixlato.network.v2.data.model.response.productdetail

/**
 * Only CustomUrl may be null, and its type is Any.
 */
data class BreadcrumbModel(
    val CategoryUrl: String,
    val Code: String,
    val CustomUrl: Any?,
    val DisplayName: String,
    val Href: String,
    val Id: Int,
    val IsCustomUrlExist: Boolean,
    val IsNotHyperlink: Boolean,
    val IsOpenNewPage: Boolean
    )
