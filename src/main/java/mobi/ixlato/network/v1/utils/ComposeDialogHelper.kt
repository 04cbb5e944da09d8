/*
 * Shows a register-success dialog through ComposableDialogManager, with the dialog's two actions
 * wired to dismissal. The first lambda only hides the dialog. The second hides it and then calls
 * the caller's startShoppingClick, so the listener runs after dismissal. hideRegisterDialog lets
 * callers close the dialog from outside it.
 */
package mobi.ixlato.network.v1.utils

import android.app.Activity

import mobi.ixlato.network.v2.presentation.register.component.RegisterPopupType
import mobi.ixlato.network.v2.presentation.register.component.RegisterSuccessDialogContent
import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

class ComposeDialogHelper {
    companion object {
        fun showRegisterDialog(
            activity: Activity,
            type: RegisterPopupType,
            mail: String?,
            startShoppingClick: ButtonClickListener
        ) {
            ComposableDialogManager.show(activity) {
                RegisterSuccessDialogContent(
                    { ComposableDialogManager.hide() },
                    {
                        ComposableDialogManager.hide()
                        startShoppingClick.onClick()
                    },
                    type,
                    mail
                )
            }
        }

        fun hideRegisterDialog() {
            ComposableDialogManager.hide()
        }
    }

    interface ButtonClickListener {
        fun onClick()
    }
}
