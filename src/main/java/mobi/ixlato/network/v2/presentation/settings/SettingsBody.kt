/*
 * Lays out the settings screen body as a column: a navigation host showing whichever settings
 * destination is current, then a centered version label pushed toward the bottom. The host reuses
 * the controller and activity passed in by the scaffold, so navigation started elsewhere on the
 * screen, such as the toolbar back action or deeplink handling, changes what this host shows.
 */
package mobi.ixlato.network.v2.presentation.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray

internal class SettingsBody(
    private val navController: NavHostController,
    private val activity: SettingsActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Starts on the main settings route, and the graph builder gets the same controller so
            // its pages navigate within this host.
            NavHost(
                navController = navController,
                startDestination = Settings.route,
                builder = SettingsNavGraph(
                    activity,
                    navController
                )
            )

            // Weight 1 gives this spacer all leftover height in the column, which pushes the
            // version label down toward the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            // The label reads as the localized version prefix, one space, then the fixed version
            // text.
            val versionNoText = buildAnnotatedString {
                append(stringResource(id = R.string.settings_version))
                append(" ")
                append("2.5.1")    //TODO BURAYA REP SIZDA VERSION VERİLMESİ LAZIM
            }
            Text(
                text = versionNoText,
                modifier = Modifier.fillMaxWidth(),
                color = mediumDarkGray,
                fontSize = 10.sp,
                fontFamily = FontFamily(Font(R.font.normal)),
                letterSpacing = 0.5.sp,
                textAlign = TextAlign.Center
            )
            // Keeps the version label 50dp above the bottom of the column.
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
}
