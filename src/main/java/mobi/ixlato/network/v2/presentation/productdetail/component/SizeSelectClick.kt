package mobi.ixlato.network.v2.presentation.productdetail.component

import mobi.ixlato.network.v2.presentation.productdetail.model.SizeUiModel

// Reports the selected size index and whether it is out of stock.
internal class SizeSelectClick(
    private val onSelectSize: (Int, Boolean) -> Unit,
    private val index: Int,
    private val size: SizeUiModel
) : () -> Unit {
    override fun invoke() {
        // The flag is the inverse of isStockAvailable, so true means out of stock.
        onSelectSize(index, !size.isStockAvailable)
    }
}
