package mobi.ixlato.network.v2.presentation.favorite

/**
 * Handler that notifies the caller when the user clicks on an out-of-stock size.
 * The concrete behaviour is supplied via [onOutOfStockClick].
 */
internal class OutOfStockClickHandler(
    private val onOutOfStockClick: (productId: Int) -> Unit
) : (Int) -> Unit {
    /**
     * Only the product ID is forwarded. The clicked size is not passed on.
     */
    override fun invoke(productId: Int) {
        onOutOfStockClick(productId)
    }
}
