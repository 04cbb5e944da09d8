/*
 * Wraps a remove-balance callback in a function object that only forwards the invocation.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry.balance

internal class RemoveBalanceClick(
    private val onRemoveBalanceClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onRemoveBalanceClick()
    }
}
