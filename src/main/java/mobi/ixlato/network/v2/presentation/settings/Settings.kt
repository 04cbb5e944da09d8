/*
 * Declares the top-level settings route, visible only inside this module.
 */
package mobi.ixlato.network.v2.presentation.settings

internal object Settings : SettingsDestination {
    override val route: String = "Settings"
}
