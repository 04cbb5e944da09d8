/*
 * Resolves creation extras in order: an explicit producer wins, then the owner's defaults if it
 * offers a default factory, else empty extras.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * ownerLazy.value is read only when no explicit producer is given, so the owner is not forced
     * otherwise.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
