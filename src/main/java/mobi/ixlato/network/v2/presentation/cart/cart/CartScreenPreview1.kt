/*
 * Private no-argument callback singleton that performs no work when invoked.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

private object CartScreenPreview1 : () -> Unit {
    override fun invoke() {
    }
}
