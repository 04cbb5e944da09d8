package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

import mobi.ixlato.network.v2.presentation.productlist.model.NavParamsModel

/**
 * Routes a category tap either to a product list or to a deeper category screen.
 */
class CategoryProductListOrCategoryClick(private val navController: NavHostController) :
    (Int?, Int?, Boolean) -> Unit {

    override fun invoke(id: Int?, mainId: Int?, isSubCategory: Boolean) {

        // When true, mainId is not used and id opens its product list. When false, both ids go to
        // the category screen. A missing id or level is sent as -1 or 0, the "none" values there.
        when (isSubCategory) {
            true -> {
                navController.navigateToProductList(
                    navParamsModel = NavParamsModel(categoryId = id ?: -1),
                    fromPage = "category"
                )
            }

            false -> {
                navController.navigateToCategory(categoryId = id ?: -1, categoryLevel = mainId ?: 0)
            }
        }
    }
}
