/*
 * Each invocation calls viewModel.performCancel(); the class only adapts that call to a () ->
 * Unit.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

/**
 * Cancellation işlemini başlatan action
 */
class PerformCancelAction(private val viewModel: EasyCancelViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.performCancel()
    }
}
