package mobi.ixlato.network.v1.checkout.payment.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the ViewModelStore owned by the host activity of [fragment], so view models
 * created with it are scoped to the activity.
 */
internal class ActivityViewModelStoreProvider(
    val fragment: Fragment
) : Function0<ViewModelStore> {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
