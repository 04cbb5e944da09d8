/*
 * No-argument function object; each call runs viewModel.showAddressDialog() and returns nothing.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

class ShowAddressDialogAction(private val viewModel: EasyCancelViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showAddressDialog()
    }
}
