/*
 * Calling this object simply forwards the call to the stored gift-card callback.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

private class ShowGiftCardClick(
    private val onShowGiftCardClick: () -> Unit,
): () -> Unit {
    override fun invoke() {
        onShowGiftCardClick.invoke()
    }
}
