/*
 * Adapts a checkout callback into a function object whose invoke forwards to it.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

internal class CartCheckoutClick(private val onGoCheckoutClick: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onClick()
    }

    fun onClick() =
        onGoCheckoutClick()
}
