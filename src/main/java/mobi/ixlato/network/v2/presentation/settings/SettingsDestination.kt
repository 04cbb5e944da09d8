/*
 * Requires each settings destination object to supply its route string.
 */
package mobi.ixlato.network.v2.presentation.settings

interface SettingsDestination {
    val route: String
}
