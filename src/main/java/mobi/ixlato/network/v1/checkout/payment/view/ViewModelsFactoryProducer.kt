/*
 * Picks the view model factory for a lookup, preferring the owner's default factory over the
 * fragment's own.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Forces the lazy owner on the first call if nothing resolved it earlier, so a failure in
        // resolving the owner surfaces here.
        val owner = ownerDelegate.value
        // Falls back to the fragment's own factory when the owner provides none.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else null
            ?: fragment.defaultViewModelProviderFactory
    }
}
