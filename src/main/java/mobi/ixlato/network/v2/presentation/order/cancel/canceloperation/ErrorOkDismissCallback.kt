/*
 * A no-argument function object that forwards each invocation to viewModel.onDismiss().
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

class ErrorOkDismissCallback(private val viewModel: EasyCancelViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onDismiss()
    }
}
