/*
 * Wraps a close-page callback in a function object that runs it when invoked.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry.balance

internal class ClosePageClick(
    private val onClosePageClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClosePageClick()
    }
}
