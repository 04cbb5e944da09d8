/*
 * Holds one home content record for Gson. With no @SerializedName, each JSON key must match its
 * PascalCase property name exactly.
 */
package mobi.ixlato.network.v2.data.model.response.home

/**
 * Visibility dates are kept as unparsed strings.
 */
data class Content(
    val Id: String,
    val Title: String,
    val ContentType: String,
    val ContentDeviceType: String,
    val Body: String,
    val MetaKeywords: String?,
    val MetaDescription: String?,
    val FriendlyURI: String?,
    val VisibilityStartDate: String,
    val VisibilityEndDate: String,
    val Width: Int?,
    val Height: Int?,
    val Class: String?,
    val DominantURI: String?,
    val DominantURIRedirectStatus: String?
)
