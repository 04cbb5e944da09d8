/*
 * Wraps the settings scaffold in the app theme and passes the deeplink holder and activity
 * straight through, so the theme covers every settings page.
 */
package mobi.ixlato.network.v2.presentation.settings

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

internal class SettingsTheme(
    private val deeplinkLabel: Ref.ObjectRef<String?>,
    private val activity: SettingsActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NetworkAndroidTheme { SettingsScaffold(deeplinkLabel, activity)() }
    }
}
