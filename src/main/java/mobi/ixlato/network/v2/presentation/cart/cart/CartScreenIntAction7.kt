/*
 * Supplies a stateless singleton (Int) -> Unit that ignores its argument.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

// No-op default handler.
internal object CartScreenIntAction7 : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
