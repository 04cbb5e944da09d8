/*
 * Private singleton function object whose invocation does nothing, returning Unit.
 */
package mobi.ixlato.network.v2.presentation.shopthelook

private object ShopTheLookScreenNoOp7 : () -> Unit {
    override fun invoke() = Unit
}
