/*
 * Stateless callback that takes an Int and does nothing with it.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

private object CartScreenContent6 : (Int) -> Unit {
    override fun invoke(it: Int) {
    }
}
