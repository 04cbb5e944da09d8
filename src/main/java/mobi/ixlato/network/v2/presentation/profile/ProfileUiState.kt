/*
 * Holds the profile screen's displayed values and feature flags, defaulting to empty, false or
 * null.
 */
package mobi.ixlato.network.v2.presentation.profile

data class ProfileUiState(
    val userName: String = "",
    val userMail: String = "",
    val showVerificationIcon: Boolean = false,
    val version: String? = null,
    val isNetwork: Boolean = false,
    val isInboxActive: Boolean = false,
    val hasNotification: Boolean = false,
    val isImfEnabled: Boolean = false,
    val isOmsEnabled: Boolean = false,
) {
    /**
     * The new-notification marker shows only when the inbox is active and a notification exists.
     */
    fun isThereAnyNewNotifications() = isInboxActive && hasNotification
}
