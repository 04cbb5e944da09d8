/*
 * Renders the logout screen and starts the logout itself. On first composition it calls
 * viewModel.logout() once and collects uiState, showing a loading dialog while isLoading is true.
 * Back presses are blocked, so the caller's onClickToBtn, wired to both the close icon and the
 * button, is the only way to leave. The message shown as title and body comes from logoutMessage,
 * or from a string resource when that is null or empty.
 */
@file:JvmName("LogoutDialogActivityKt")

package mobi.ixlato.network.v2.presentation.logout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black

@Composable
fun LogoutDialogScreen(
    logoutMessage: String? = null,
    onClickToBtn: () -> Unit,
    viewModel: LogoutDialogViewModel = hiltViewModel()
) {
    // Collection is tied to the lifecycle, so state updates arriving while the screen is stopped
    // are applied once it is visible again.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // Back presses are swallowed while the user is being logged out
    BackHandler(true) {

    }
    // Keyed on Unit, so logout runs once per entry into composition rather than on each
    // recomposition; if the activity is recreated, the effect runs again.
    LaunchedEffect(Unit) {
        viewModel.logout()
    }

    // The content below is composed whether or not this dialog shows.
    if (state.value.isLoading) {
        NwLoadingDialog(
            modifier = Modifier.fillMaxSize()
        )
    }

    // The title and the body text use the same choice: null or "" gives
    // R.string.force_logout_user_message, while a blank message such as " " is shown as is.
    NwContent(
        title = if (!logoutMessage.isNullOrEmpty())
            logoutMessage
        else
            stringResource(id = R.string.force_logout_user_message),
        endIcon = R.drawable.ic_close_new,
        endIconClick = onClickToBtn
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is decorative, so it has no content description for accessibility services.
            Image(
                painterResource(id = R.drawable.logout),
                contentDescription = null,
                modifier = Modifier.size(48.dp, 48.dp)
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = if (!logoutMessage.isNullOrEmpty())
                    logoutMessage
                else
                    stringResource(id = R.string.force_logout_user_message),
                textAlign = TextAlign.Center,
                style = textNormal16Black
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Uses the same callback as the close icon, so either exit navigates the same way.
            NwButton(
                stringResource(id = R.string.product_go_to_home),
                true,
                onClick = onClickToBtn,
                modifier = Modifier
                    .height(42.dp)
                    .fillMaxWidth()
            )
        }
    }
}
