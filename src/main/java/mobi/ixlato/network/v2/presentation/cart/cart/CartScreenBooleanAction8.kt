/*
 * Supplies a stateless singleton (Boolean) -> Unit that ignores its argument.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

// No-op default handler.
internal object CartScreenBooleanAction8 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
