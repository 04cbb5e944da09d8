/*
 * Callback object that forwards its invocation to the supplied home-page lambda.
 */
package mobi.ixlato.network.v2.presentation.productlist

class GotoHomePageAction(
    private val onGotoHomePageClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() = onGotoHomePageClick()
}
