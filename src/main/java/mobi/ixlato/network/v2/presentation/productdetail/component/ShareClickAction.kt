/*
 * Adapts a share callback to the () -> Unit action type.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

class ShareClickAction(
    private val onShareClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onShareClick()
    }
}
