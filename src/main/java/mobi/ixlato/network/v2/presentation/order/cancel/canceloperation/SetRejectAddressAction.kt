/*
 * Adapts viewModel.setRejectAddress to an (Address) -> Unit, so each address it receives is passed
 * on unchanged.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import mobi.ixlato.network.v1.model.Address

class SetRejectAddressAction(private val viewModel: EasyCancelViewModel) : (Address) -> Unit {
    override fun invoke(it: Address) {
        viewModel.setRejectAddress(it)
    }
}
