/*
 * Draws a centred, full-screen notice inside a titled NwContent: a build-dependent icon, the
 * update message and a single button that calls the caller's onClickToBtn. Because back presses
 * are consumed, the button is the only way this screen offers to act. The JvmName annotation makes
 * Java see this file's top-level functions under the class SslExceptionActivityKt, not the
 * SslExceptionScreenKt that the file name would give.
 */
@file:JvmName("SslExceptionActivityKt")

package mobi.ixlato.network.v2.presentation.sslexception

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black

/**
 * Holds no state of its own, and the button action is supplied entirely by the caller.
 */
@Composable
fun SslExceptionScreen(onClickToBtn: () -> Unit) {
    // Back navigation is blocked on this screen
    BackHandler(enabled = true) {
    }
    // The title comes from the alert_title string resource, and the column fills the space
    // NwContent provides.
    NwContent(title = stringResource(id = R.string.alert_title)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // BuildConfig.IS_NETWORK chooses ic_network when true and ic_divarese otherwise, and
            // the null description leaves the image out of accessibility output.
            Image(
                painter = painterResource(
                    id = if (BuildConfig.IS_NETWORK) R.drawable.ic_network else R.drawable.ic_divarese
                ),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.update_app),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = textNormal16Black
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The button is fixed at 46dp tall, while its width and the meaning of the positional
            // true are left to NwButton.
            NwButton(
                stringResource(id = R.string.force_update_button_text),
                true,
                onClick = {
                    onClickToBtn()
                },
                modifier = Modifier
                    .height(46.dp)
            )
        }
    }
}
