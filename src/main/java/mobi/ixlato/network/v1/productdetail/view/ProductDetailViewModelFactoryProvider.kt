/*
 * Top-level lambda that builds a new ProductDetailViewModelFactory, backed by a new
 * FlProductDetailRepository, on every invocation.
 */
package mobi.ixlato.network.v1.productdetail.view

import androidx.lifecycle.ViewModelProvider
import mobi.ixlato.network.v1.productdetail.repository.FlProductDetailRepository
import mobi.ixlato.network.v1.productdetail.viewmodel.ProductDetailViewModelFactory

internal val ProductDetailViewModelFactoryProvider: () -> ViewModelProvider.Factory = {
    ProductDetailViewModelFactory(FlProductDetailRepository())
}
