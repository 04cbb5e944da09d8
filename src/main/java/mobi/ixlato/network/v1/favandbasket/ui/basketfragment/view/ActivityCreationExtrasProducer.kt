/*
 * Supplies view-model creation extras, using the given producer when present and otherwise the
 * hosting activity's defaults.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
