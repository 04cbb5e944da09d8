/*
 * Returns the view model store of the lazily resolved owner, forcing the delegate on the first
 * call and reading the store from the owner on every call.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
