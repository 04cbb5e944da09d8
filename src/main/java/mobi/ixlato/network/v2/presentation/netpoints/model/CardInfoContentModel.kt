/*
 * Holds the logo, title, content and info message that one card shows.
 */
package mobi.ixlato.network.v2.presentation.netpoints.model

data class CardInfoContentModel(
    val logo: String,
    val title: String,
    val content: String,
    val infoMessage: String
)
