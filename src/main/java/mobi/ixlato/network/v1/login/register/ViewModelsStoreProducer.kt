/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call resolves the lazy value,
 * and later calls reuse that same owner.
 */
package mobi.ixlato.network.v1.login.register

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
