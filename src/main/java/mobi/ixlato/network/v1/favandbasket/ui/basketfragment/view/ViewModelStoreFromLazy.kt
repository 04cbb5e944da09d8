/*
 * Returns the view-model store of a lazily resolved owner, so the owner is created only when the
 * store is first requested.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromLazy(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
