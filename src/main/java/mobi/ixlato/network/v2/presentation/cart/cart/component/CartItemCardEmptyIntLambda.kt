/*
 * A singleton callback that accepts an integer and ignores it.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

private object CartItemCardEmptyIntLambda : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
