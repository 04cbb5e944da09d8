/*
 * Passes each index unchanged to the wrapped quick add-to-cart callback.
 */
package mobi.ixlato.network.v2.presentation.search

internal class QuickAddToCartClick(
    private val quickAddToCartClick: (Int) -> Unit
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        quickAddToCartClick(index)
    }
}
