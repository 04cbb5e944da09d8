/*
 * Supplies a stateless singleton () -> Unit whose call does nothing.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

// No-op default handler.
internal object CartScreenContentAction13 : () -> Unit {
    override fun invoke() {

    }
}
