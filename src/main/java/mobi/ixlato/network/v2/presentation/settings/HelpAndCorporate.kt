/*
 * Defines the help and corporate route and its two argument keys.
 */
package mobi.ixlato.network.v2.presentation.settings

object HelpAndCorporate : SettingsDestination {
    override val route: String = "HelpAndCorporate"

    const val pageNameArg = "page_name"
    const  val redirectTo = "redirectTo"
}
