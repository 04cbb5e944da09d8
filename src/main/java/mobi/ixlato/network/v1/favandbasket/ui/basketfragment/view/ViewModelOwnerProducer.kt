/*
 * Wraps an owner-producing lambda as a Function0 and calls it again on every invoke, with no
 * caching.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
