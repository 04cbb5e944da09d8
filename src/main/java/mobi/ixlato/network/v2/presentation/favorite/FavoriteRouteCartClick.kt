/*
 * A cart-click callback that simply calls the wrapped onCartClick function.
 */
package mobi.ixlato.network.v2.presentation.favorite

private class FavoriteRouteCartClick(private val onCartClick: () -> Unit) : () -> Unit {
    override fun invoke() = onCartClick()
}
