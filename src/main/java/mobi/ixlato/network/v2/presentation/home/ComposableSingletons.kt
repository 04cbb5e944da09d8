package mobi.ixlato.network.v2.presentation.home

import androidx.compose.runtime.Composable

import mobi.ixlato.network.v2.presentation.register.component.RegisterPopupType
import mobi.ixlato.network.v2.presentation.register.component.RegisterSuccessDialogContent
import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

/**
 * HomeScreen için lambda singleton
 */
internal object ComposableSingletons {

    /**
     * Welcome popup için lambda
     * Re-create edilmez
     */
    internal val welcomeDialogContent: @Composable () -> Unit = {
        RegisterSuccessDialogContent(
            dismissClick = {
                ComposableDialogManager.hide()
            },
            startShoppingClick = {
                ComposableDialogManager.hide()
            },
            type = RegisterPopupType.WELLCOME,
            null
        )
    }
}
