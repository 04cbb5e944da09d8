package mobi.ixlato.network.v2.presentation.favorite

import mobi.ixlato.network.v2.presentation.register.component.RegisterPopupType

/**
 * UI state describing which "register" popup the Favorites screen should display and
 * the related e-mail address.
 *
 * @property type Which variant of the register popup should be shown.
 * @property email The e-mail entered by the user, if any.
 */
data class RegisterDialogUiState(
    val type: RegisterPopupType,
    val email: String? = null
)
