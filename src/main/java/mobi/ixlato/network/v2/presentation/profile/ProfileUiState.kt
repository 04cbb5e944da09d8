package mobi.ixlato.network.v2.presentation.profile

/**
 * Defaults are empty strings and false flags, so every feature starts off.
 */
data class ProfileUiState(
    val userName: String = "",
    val userEmail: String = "",
    val contactVerificationEnabled: Boolean = false,
    val version: String = "",
    val netPointsEnabled: Boolean = false,
    val pushInboxEnabled: Boolean = false,
    val isThereAnyNewNotifications: Boolean = false,
    val imfEnabled: Boolean = false,
    val omsEnabled: Boolean = false,
)
