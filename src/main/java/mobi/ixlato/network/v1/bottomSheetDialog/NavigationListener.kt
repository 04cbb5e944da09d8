/*
 * Declares a single no-argument callback for reacting to a click.
 */
package mobi.ixlato.network.v1.bottomSheetDialog

interface NavigationListener {
    fun onClickListener()
}
