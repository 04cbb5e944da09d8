/*
 * Adapts a caller's owner lambda into a named producer type. Each call runs the lambda again, so
 * nothing is cached.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
