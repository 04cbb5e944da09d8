/*
 * Lets the net-points card callback be passed as a function object; invoke forwards to it.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

private class ShowNetPointsCardClick(
    private val onShowNetPointsCardClick: () -> Unit,
): () -> Unit {
    override fun invoke() {
        onShowNetPointsCardClick.invoke()
    }
}
