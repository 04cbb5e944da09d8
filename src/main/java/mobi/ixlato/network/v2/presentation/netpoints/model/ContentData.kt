/*
 * Pairs a title with a body, and either one may be null.
 */
package mobi.ixlato.network.v2.presentation.netpoints.model

data class ContentData(
    val contentTitle: String?,
    val contentBody: String?
)
