/*
 * Yields the hosting activity's view-model store, so view models kept there outlive the fragment.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
