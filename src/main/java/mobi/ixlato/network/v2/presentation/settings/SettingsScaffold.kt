/*
 * Hosts the settings screen inside the app's content frame. It owns the navigation controller,
 * derives the toolbar title and back target from the current back stack entry, and hands the
 * controller to the body. A launched effect gives the deeplink label holder and the same
 * controller to the deeplink handler once. The back icon's action receives whichever destination
 * is current.
 */
package mobi.ixlato.network.v2.presentation.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import kotlin.jvm.internal.Ref
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwContent

internal class SettingsScaffold(
    private val deeplinkLabel: Ref.ObjectRef<String?>,
    private val activity: SettingsActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val navController = rememberNavController()
        val navBackStackEntry = navController.currentBackStackEntryAsState()
        // Any route containing the help/corporate prefix, placeholders included, counts as the
        // help destination; every other route, and the case with no entry yet, falls back to
        // Settings.
        val currentDest =
            if (navBackStackEntry.value?.destination?.route?.contains(HelpAndCorporate.route) == true) {
                HelpAndCorporate
            } else {
                Settings
            }

        // The help/corporate page index decides the toolbar title
        val title = when (navBackStackEntry.value?.arguments?.getInt("page_name", -1)) {
            // For example, page_name 1 gives the corporate title. The plain settings route has no
            // such argument, so getInt returns -1 and the default title is used.
            0 -> R.string.settings_help
            1 -> R.string.address_corporate
            else -> R.string.settings_title
        }

        // Keyed on Unit, this effect starts once when the scaffold enters composition and is not
        // restarted by recomposition, so deeplink handling runs a single time.
        LaunchedEffect(key1 = Unit) {
            DeeplinkEffect(deeplinkLabel, navController)
        }

        NwContent(
            title = stringResource(title),
            endIcon = R.drawable.ic_arrow_left,
            endIconClick = SettingsBackAction(
                destination = currentDest,
                activity = activity,
                navController = navController
            ),
            content = { SettingsBody(navController, activity)() }
        )
    }
}
