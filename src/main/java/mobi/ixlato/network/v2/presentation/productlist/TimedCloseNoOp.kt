/*
 * Parameterless callback that does nothing when invoked, usable as any () -> Unit.
 */
package mobi.ixlato.network.v2.presentation.productlist

object TimedCloseNoOp : () -> Unit {
    override fun invoke() {}
}
