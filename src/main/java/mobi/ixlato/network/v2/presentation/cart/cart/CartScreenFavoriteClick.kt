/*
 * Wraps a no-argument callback in a class that forwards each invocation to it.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

internal class CartScreenFavoriteClick(
    private val onFavoriteClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onFavoriteClick.invoke()
    }
}
