package mobi.ixlato.network.v2.presentation.favorite

/**
 * Handler that forwards a size selection to the caller's callback [onSizeSelected].
 */
internal class SizeSelectedHandler(
    private val onSizeSelected: (stockId: Int, productId: Int) -> Unit
) : (Int, Int) -> Unit {
    /**
     * Keeps the argument order: stock ID first, then product ID.
     */
    override fun invoke(stockId: Int, productId: Int) {
        onSizeSelected(stockId, productId)
    }
}
