/*
 * A function object; each invoke runs the stored onShowHopiCardClick callback once.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

private class ShowHopiCardClick(
    private val onShowHopiCardClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onShowHopiCardClick.invoke()
    }
}
