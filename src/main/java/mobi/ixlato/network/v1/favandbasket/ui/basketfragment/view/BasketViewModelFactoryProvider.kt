/*
 * Hands out a ViewModelProvider.Factory on each invoke, wrapping a new BasketRepository in a new
 * FlViewModelFactory every time.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import androidx.lifecycle.ViewModelProvider
import mobi.ixlato.network.v1.favandbasket.data.BasketRepository
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory

internal object BasketViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return FlViewModelFactory(BasketRepository())
    }
}
