/*
 * Routes a home selection according to which of its three nullable arguments are set. productId
 * takes priority over the other two, and some combinations do nothing.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

import mobi.ixlato.network.v2.presentation.productlist.model.NavParamsModel

class HomeSelectionClick(private val navController: NavHostController) : (Int?, Int?, String?) -> Unit {

    override fun invoke(productId: Int?, categoryId: Int?, webUrl: String?) {
        // A non-null productId opens product detail even when categoryId or webUrl is also set.
        if (productId != null) {
            navController.navigateToProductDetailActivity(
                productId = productId,
                isDeeplink = false
            )
        } else {
            // When there is no product and no category but there is a URL, the URL opens in the
            // general web view.
            if (categoryId == null && webUrl != null) {
                navController.navigateToGeneralWebViewActivity(
                    webUrl = webUrl,
                    isTouchFinishable = false
                )
            } else {
                // When both are set, for example (null, 5, "u"), this opens the product list for
                // category 5 with "u" as the banner URL. A category without a URL, or all three
                // null, does nothing.
                if (categoryId != null && webUrl != null) {
                    navController.navigateToProductList(
                        navParamsModel = NavParamsModel(
                            categoryId = categoryId,
                            bannerUrl = webUrl
                        ),
                        fromPage = "home"
                    )
                }
            }
        }
    }
}
