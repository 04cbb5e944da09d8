/*
 * Draws a lazy-list item as a Box holding an optional login/register dialog and a full-width
 * banner view. Whether the dialog shows is read from uiState on each recomposition. Closing it
 * goes through the view model, while the sign-up and sign-in buttons call the launch callback
 * instead.
 */
package mobi.ixlato.network.v2.presentation.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoginRegisterDialog

internal class HomeScreenBannerContent(
    private val launchLoginRegisterActivity: (Boolean, Boolean) -> Unit,
    private val uiState: State<HomeUiState>,
    private val viewModel: HomeViewModel,
) {
    @Composable
    fun LazyItemScope.invoke() {
        Box {
            if (uiState.value.isLoginDialogVisible) {
                // The first launch argument is true for register and false for login. The second
                // is true in both.
                NwLoginRegisterDialog(
                    onClickClose = {
                        viewModel.closeLoginRegisterDialog()
                    },
                    onClickSignUp = {
                        launchLoginRegisterActivity(true, true)
                    },
                    onClickSignIn = {
                        launchLoginRegisterActivity(false, true)
                    },
                )
            }
            // AndroidView calls the factory only when it creates the view, so the banner layout is
            // inflated once and then kept across recompositions.
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = HomeScreenWebinarBannerFactory,
            )
        }
    }
}
