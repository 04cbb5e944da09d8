package mobi.ixlato.network.v2.presentation.favorite

/**
 * UI model driving the appearance of the size reminder message.
 *
 * @property icon Optional resource ID for the icon.
 * @property title Optional string resource ID for the headline.
 * @property description Optional string resource ID for the body.
 * @property descriptionText Optional raw text for the body.
 */
data class SizeReminderUiState(
    val icon: Int?,
    val title: Int?,
    val description: Int?,
    val descriptionText: String?
)
