/*
 * Forwards a product id unchanged to the wrapped click callback.
 */
package mobi.ixlato.network.v2.presentation.home

class ProductClick(private val onClickProduct: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(productId: Int) {
        onClickProduct(productId)
    }
}
