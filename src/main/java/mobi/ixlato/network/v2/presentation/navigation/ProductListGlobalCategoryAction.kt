/*
 * Maps CategoryParameters into a NavParamsModel and opens the product list, tagged with the origin
 * page given at construction.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController
import mobi.ixlato.network.v1.model.CategoryParameters
import mobi.ixlato.network.v2.presentation.productlist.model.NavParamsModel

internal class ProductListGlobalCategoryAction(
    private val navController: NavHostController,
    private val fromPage: String?
) : (CategoryParameters) -> Unit {
    override fun invoke(categoryData: CategoryParameters) {
        // A null category id becomes -1 and null prices become -1.0, so a null maxPrice yields a
        // dlMaxPrice of -1.0. A null order option becomes an empty sort option.
        navController.navigateToProductList(
            fromPage = fromPage,
            navParamsModel = NavParamsModel(
                categoryId = categoryData.categoryId?.toInt() ?: -1,
                filterIdList = categoryData.filterIDList,
                dlMaxPrice = categoryData.maxPrice?.toDouble() ?: -1.0,
                dlMinPrice = categoryData.minPrice?.toDouble() ?: -1.0,
                dlPriceRange = categoryData.priceRange,
                sortOption = categoryData.orderOption.orEmpty(),
            ),
        )
    }
}
