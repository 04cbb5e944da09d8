/*
 * A no-argument callback that, when invoked, calls onDismiss on the viewModel it holds.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

private class OrderCancelDismiss(
    private val viewModel: EasyCancelViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onDismiss()
    }
}
