/*
 * Callable object that opens the barcode activity from the global search graph through the shared
 * controller.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

internal class SearchGlobalBarcodeAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToBarcodeActivity()
    }
}
