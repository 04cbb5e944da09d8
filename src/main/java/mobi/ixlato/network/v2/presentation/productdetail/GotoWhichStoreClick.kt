/*
 * Wraps one product so that a click callback with no arguments can pass that product's id to a
 * store-navigation handler.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import mobi.ixlato.network.v2.presentation.productdetail.model.ProductUiModel

internal class GotoWhichStoreClick(
    private val onGotoWhichStoreIn: (Int) -> Unit,
    private val model: ProductUiModel,
) : () -> Unit {
    override fun invoke() {
        onGotoWhichStoreIn(model.id)
    }
}
