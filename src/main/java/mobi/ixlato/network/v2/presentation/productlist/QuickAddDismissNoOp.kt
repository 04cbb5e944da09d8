/*
 * Quick-add dismiss callback whose invocation has no effect.
 */
package mobi.ixlato.network.v2.presentation.productlist

object QuickAddDismissNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
