/*
 * Shows the confirmation after an account is deleted, logs the user out once on entry, and offers
 * two ways to leave. The screen collects the view model's UI state so it can lay a loading dialog
 * over the content while isLoading is true. System back is blocked, so the only exits are the two
 * buttons. Each button reports its choice through onReturnHomePage, and the caller decides where
 * that choice leads.
 */
package mobi.ixlato.network.v2.presentation.deleteaccount

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium18Black
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular14Black

@Composable
fun DeleteAccountCompletedScreen(
    model: DeleteAccountViewModel = hiltViewModel(),
    onReturnHomePage: (goMainScreen: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {

    // Recomposes on every uiState emission, so the loading overlay follows the view model while
    // logout runs.
    val state by model.uiState.collectAsState()

    // Back navigation is swallowed on this screen.
    BackHandler(true, {})

    // Keyed on Unit, so recompositions caused by state changes do not restart it; it runs once
    // each time the screen enters composition, and re-entering runs logoutUser again.
    LaunchedEffect(Unit) {
        model.logoutUser()
    }

    // The column below is composed whatever the loading state is, so its content stays part of the
    // screen while the dialog shows.
    if (state.isLoading) {
        NwLoadingDialog(modifier = Modifier.fillMaxSize())
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        Image(
            painter = painterResource(id = R.drawable.delete_user_emoji),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(id = R.string.txt_delete_user_complete_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = textMedium18Black
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Copying textRegular14Black with 16.sp changes only the font size and keeps the style's
        // other attributes.
        Text(
            text = stringResource(id = R.string.txt_delete_user_complete_message),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = textRegular14Black.copy(fontSize = 16.sp)
        )

        Spacer(modifier = Modifier.height(60.dp))

        // Passes true as goMainScreen, which is how the caller tells this button apart from the
        // other one.
        NwButton(
            text = stringResource(id = R.string.btn_register),
            true,
            onClick = { onReturnHomePage(true) },
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Passes false as goMainScreen, and unlike the register button it gets no fixed 50.dp
        // height.
        NwButtonWithBorder(
            text = stringResource(id = R.string.return_home_page),
            true,
            onClick = { onReturnHomePage(false) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
