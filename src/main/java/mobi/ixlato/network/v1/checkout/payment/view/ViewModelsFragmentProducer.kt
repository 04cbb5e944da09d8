package mobi.ixlato.network.v1.checkout.payment.view

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment it was built with.
 */
class ViewModelsFragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
