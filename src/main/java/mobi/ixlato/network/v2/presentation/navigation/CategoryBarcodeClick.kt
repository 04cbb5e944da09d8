/*
 * Click handler on the category screen that, when invoked, opens the barcode screen.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class CategoryBarcodeClick(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigateToBarcodeActivity()
    }
}
