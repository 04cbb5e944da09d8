/*
 * Forwards to the wrapped owner producer, calling it again on every invoke without caching the
 * result.
 */
package mobi.ixlato.network.v1.login.register

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
