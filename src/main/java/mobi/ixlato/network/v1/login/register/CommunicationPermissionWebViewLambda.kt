/*
 * Opens the general web view activity for the electronic agreement. The page address is a fixed
 * store base with a path read from a string resource, and the screen title comes from another
 * string resource.
 */
package mobi.ixlato.network.v1.login.register

import mobi.ixlato.network.R
import mobi.ixlato.network.v1.helper.NavigationHelper

internal class CommunicationPermissionWebViewLambda(
    private val fragment: RegisterFragment,
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.getInstance().startGeneralWebViewActivity(
            fragment.context,
            "https://www.store.example/${fragment.getString(R.string.web_url_app_ticari_iletisim_izni)}",
            fragment.getString(R.string.electronic_agreement_title)
        )
    }
}
