/*
 * Opens the given URL in the general web view with isTouchFinishable set to false. A null URL does
 * nothing, and the page title is picked by the BuildConfig IS_NETWORK flag.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

import mobi.ixlato.network.BuildConfig

class AccountFourthNetworkWebViewClick(private val navController: NavHostController) : (String?) -> Unit {

    override fun invoke(it: String?) {
        it?.also {
            navController.navigateToGeneralWebViewActivity(
                webUrl = it,
                isTouchFinishable = false,
                pageTitle = if (BuildConfig.IS_NETWORK) "Netpoints Card" else "Select Card"
            )
        }
    }
}
