/*
 * Supplies creation extras for an activity-scoped view model: it uses the caller's producer when
 * that is present and returns non-null, and otherwise the host activity's default extras.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
