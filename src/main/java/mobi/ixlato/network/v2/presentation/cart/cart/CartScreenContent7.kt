/*
 * Singleton no-op handler for a Boolean argument; invoking it changes nothing.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

private object CartScreenContent7 : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}
