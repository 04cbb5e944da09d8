/*
 * Stateless handler for a basket sheet content and an index that ignores both arguments and does
 * nothing.
 */
package mobi.ixlato.network.v2.presentation.search

import mobi.ixlato.network.v2.presentation.productlist.QuickBasketSheetContentModel

internal object DifferentColorClickNoOp : (QuickBasketSheetContentModel, Int) -> Unit {

    override fun invoke(content: QuickBasketSheetContentModel, index: Int) {
        // no-op
    }
}
