/*
 * Gathers into one object the texts, colors, cards and status line that a netpoints profile view
 * shows.
 */
package mobi.ixlato.network.v2.presentation.netpoints.model

/**
 * Colors are kept as strings, not parsed values. The background, card colors and status messages
 * may be null, while both lists are required but may be empty.
 */
data class NetpointsProfileUiData(
    val welcomeTitle: String,
    val buttonText: String,
    val textColor: String,
    val backgroundColor: String?,
    val backgroundImage: String?,
    val cardList: List<CardInfoContentModel>,
    val cardBackgroundColor: String?,
    val cardTextColor: String?,
    val pointWinInfoText: String,
    val statusTitle: String,
    val statusTransactionMessage: String?,
    val statusLine: List<StatusBaremLineModel>,
    val statusWarningMessage: String?
)
