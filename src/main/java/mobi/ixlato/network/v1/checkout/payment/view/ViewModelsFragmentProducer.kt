/*
 * Wraps a fixed fragment as a producer that returns that same fragment on every call.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
