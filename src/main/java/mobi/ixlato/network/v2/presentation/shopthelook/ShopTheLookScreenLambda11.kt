/*
 * Holds a no-argument function object whose invocation does nothing.
 */
package mobi.ixlato.network.v2.presentation.shopthelook

private object ShopTheLookScreenLambda11 : Function0<Unit> {
    override fun invoke() {

    }
}
