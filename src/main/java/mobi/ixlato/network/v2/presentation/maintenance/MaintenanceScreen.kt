/*
 * Draws a full-screen, white, scrollable maintenance notice: a build-dependent logo, a maintenance
 * illustration, a localized title and description, and one button that starts the main activity
 * through NavigationHelper. The composable keeps no state of its own beyond the scroll position,
 * and its only outward action runs through the context captured during composition.
 */
package mobi.ixlato.network.v2.presentation.maintenance

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.theme.black

@Composable
fun MaintenanceScreen(onSocialMediaClick: (String) -> Unit) {
    // LocalContext can only be read during composition, while the button's onClick runs later
    // outside it, so the context is captured here and the lambda closes over it.
    val mContext = LocalContext.current

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color.White
            )
    ) {
        // verticalScroll keeps the fixed-height content (two images, two texts, two 48dp spacers
        // and a 42dp button) reachable on short screens; rememberScrollState keeps the offset
        // across recompositions.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .background(Color.White)
        ) {
            // BuildConfig.IS_NETWORK is a compile-time flag, so each build shows only one of the
            // two logos; the 56dp vertical padding separates it from the illustration below.
            Image(
                painter = painterResource(id = if (BuildConfig.IS_NETWORK) R.drawable.ic_network else R.drawable.ic_divarese),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 56.dp).align(alignment = Alignment.CenterHorizontally)
            )

            Image(
                painter = painterResource(id = R.drawable.ic_maintenance),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp).align(alignment = Alignment.CenterHorizontally)
            )

            Text(
                text = stringResource(R.string.maintenance_title),
                color = black,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.normal)),
                textAlign = TextAlign.Center,
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
            )

            // fillMaxWidth with 12dp side padding lets the description wrap inside the screen, and
            // TextAlign.Center centers each wrapped line, which the align modifier alone would not
            // do for a full-width box.
            Text(
                text = stringResource(R.string.maintenance_desc),
                color = black,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.normal)),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .align(alignment = Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(48.dp))

            // The button keeps a fixed 252 by 42 dp size whatever the screen width; its click asks
            // NavigationHelper's shared instance to start the main activity with the captured
            // context.
            NwButton(
                "Anasayfaya dön",
                true,
                onClick = { NavigationHelper.getInstance().startMainActivityDirect(mContext) },
                modifier = Modifier
                    .height(42.dp)
                    .width(252.dp)
            )

            // This trailing spacer leaves 48dp below the button at the scroll end, matching the
            // gap above it.
            Spacer(modifier = Modifier.height(48.dp))
        }
    }
}
