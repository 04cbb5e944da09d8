/*
 * Opens the product list for a search key, tagged with the origin page given at construction.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController
import mobi.ixlato.network.v2.presentation.productlist.model.NavParamsModel

internal class SearchGlobalKeyAction(
    private val navController: NavHostController,
    private val fromPage: String?
) : (String) -> Unit {
    override fun invoke(key: String) {
        // Only searchKey is set, so the other NavParamsModel fields keep their defaults.
        navController.navigateToProductList(
            fromPage = fromPage,
            navParamsModel = NavParamsModel(searchKey = key),
        )
    }
}
