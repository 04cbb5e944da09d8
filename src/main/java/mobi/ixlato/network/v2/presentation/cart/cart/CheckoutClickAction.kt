/*
 * Wraps a checkout callback in a () -> Unit class that forwards each invoke unchanged.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

@Suppress("LambdaName")
private class CheckoutClickAction(
    private val onGoCheckoutClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onGoCheckoutClick()
    }
}
