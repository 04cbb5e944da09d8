/*
 * Callable object that opens the product list for a category item chosen on the home screen.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController
import mobi.ixlato.network.v2.data.model.response.home.CategoryItem
import mobi.ixlato.network.v2.presentation.productlist.model.NavParamsModel

internal class HomeGraphCategoryItemAction(private val navController: NavHostController) : (CategoryItem) -> Unit {
    override fun invoke(item: CategoryItem) {
        // Only the category id is set, so every other NavParamsModel field keeps its default, and
        // the origin page is always "home".
        navController.navigateToProductList(
            navParamsModel = NavParamsModel(categoryId = item.id),
            fromPage = "home",
        )
    }
}
