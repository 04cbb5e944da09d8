package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

/**
 * Dialog'u kapatıp siparişleri iptal eden action
 */
class DismissAndCancelOrdersAction(private val viewModel: EasyCancelViewModel) : () -> Unit {
    override fun invoke() {
        // The dialog is dismissed before cancelOrders runs, so it closes even if that call throws.
        viewModel.onDismiss()
        viewModel.cancelOrders()
    }
}
