/*
 * No-argument function object whose every invocation only calls viewModel.onDismiss().
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

/**
 * Dialog'u kapatan callback
 */
class DismissCallback(private val viewModel: EasyCancelViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onDismiss()
    }
}
