package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController
import mobi.ixlato.network.v2.presentation.productlist.model.NavParamsModel

/**
 * Turns a search key into a product list request, keeping the fromPage given when the action is
 * built.
 */
internal class SearchGlobalKeyAction(
    private val navController: NavHostController,
    private val fromPage: String?
) : (String) -> Unit {
    override fun invoke(key: String) {
        navigateToProductList(
            navController = navController,
            fromPage = fromPage,
            param = NavParamsModel(key = key),
        )
    }
}
