/*
 * Stateless no-argument function value; calling it does nothing at all.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

private object CartScreenContent9 : () -> Unit {
    override fun invoke() {
    }
}
