/*
 * Returns the activity's ViewModelStore on demand, so ViewModels created through it are held by
 * that activity's store.
 */
package mobi.ixlato.network.v1.productdetail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
