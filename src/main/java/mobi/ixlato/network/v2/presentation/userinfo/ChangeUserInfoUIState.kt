/*
 * Immutable UI state for changing user info; loading is false unless set.
 */
package mobi.ixlato.network.v2.presentation.userinfo

data class ChangeUserInfoUIState(
    val loading: Boolean = false
)
