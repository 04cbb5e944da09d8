/*
 * A no-argument function object whose invocation does nothing at all.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry.balance

internal object EmptyClick : () -> Unit {
    override fun invoke() {
    }
}
