/*
 * Register dialog state: a popup type and an optional email.
 */
package mobi.ixlato.network.v2.presentation.main

import mobi.ixlato.network.v2.presentation.register.component.RegisterPopupType

data class RegisterDialogUiState(
    val type: RegisterPopupType,
    val email: String? = null
)
