package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

import mobi.ixlato.network.v2.presentation.productlist.model.NavParamsModel

/**
 * Routes a category tap either to a product list or to a deeper category screen.
 */
class CategoryProductListOrCategoryClick(private val navController: NavHostController) :
    (Int, Int, Boolean) -> Unit {

    override fun invoke(id: Int, mainId: Int, isSubCategory: Boolean) {

        // When true, mainId is not used and id opens its product list. When false, both ids go to
        // the category screen.
        when (isSubCategory) {
            true -> {
                navController.navigateToProductList(
                    model = NavParamsModel(categoryId = id, isSubCategory = true),
                    screenName = "category"
                )
            }

            false -> {
                navController.navigateToCategory(subCategoryId = id, mainCategoryId = mainId)
            }
        }
    }
}
