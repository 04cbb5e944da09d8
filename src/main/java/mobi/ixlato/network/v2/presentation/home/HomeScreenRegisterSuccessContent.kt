/*
 * Renders RegisterSuccessDialogContent with the ACTIVATION_MAIL popup type and the email given at
 * construction, wiring in the dismiss and start-shopping click objects, which both hide the
 * dialog.
 */
package mobi.ixlato.network.v2.presentation.home

import androidx.compose.runtime.Composable
import mobi.ixlato.network.v2.presentation.register.component.RegisterPopupType
import mobi.ixlato.network.v2.presentation.register.component.RegisterSuccessDialogContent

internal class HomeScreenRegisterSuccessContent(
    private val email: String
) {
    @Composable
    operator fun invoke() {
        RegisterSuccessDialogContent(
            HomeScreenRegisterSuccessDismissClick,
            HomeScreenRegisterSuccessStartShoppingClick,
            RegisterPopupType.ACTIVATION_MAIL,
            email
        )
    }
}
