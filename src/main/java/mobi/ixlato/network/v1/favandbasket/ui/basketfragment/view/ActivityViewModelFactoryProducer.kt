/*
 * Supplies the hosting activity's default view-model factory, so view models requested through it
 * are built as the activity would build them.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Fails through requireActivity when the fragment has no activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
