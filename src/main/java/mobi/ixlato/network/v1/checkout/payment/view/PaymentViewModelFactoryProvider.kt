package mobi.ixlato.network.v1.checkout.payment.view

import androidx.lifecycle.ViewModelProvider
import mobi.ixlato.network.v1.checkout.payment.repository.PaymentRepository
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory

/**
 * Supplies the ViewModelProvider.Factory for the payment view model, backed by a new [PaymentRepository].
 */
internal object PaymentViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    /**
     * Each call creates a new factory with its own PaymentRepository. Nothing is shared between
     * calls.
     */
    override fun invoke(): ViewModelProvider.Factory =
        FlViewModelFactory(PaymentRepository())
}
