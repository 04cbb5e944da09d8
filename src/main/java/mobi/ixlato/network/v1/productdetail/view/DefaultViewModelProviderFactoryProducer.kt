/*
 * Hands back the activity's default ViewModel factory, read at each call rather than at
 * construction, wherever a factory-producing lambda is expected.
 */
package mobi.ixlato.network.v1.productdetail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelProviderFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
