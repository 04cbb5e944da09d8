/*
 * A function object whose invoke runs the stored click callback directly.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

private class ImfCardClick(
    private val onImfCardClick: () -> Unit,
): () -> Unit {
    override fun invoke() {
        onImfCardClick.invoke()
    }
}
