/*
 * Declares the data operations for related-product looks: loading related products, adding them to
 * the cart, and reading the user.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v2.data.model.request.shopthelook.ProductAddRequestModel
import mobi.ixlato.network.v2.data.model.response.shopthelook.AddRelatedProductResponseModel
import mobi.ixlato.network.v2.data.model.response.shopthelook.RelatedProductResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface ShopTheLookRepository {
    fun getRelatedProducts(productId: Int): Flow<NetworkResult<RelatedProductResponseModel>>
    /**
     * Returns directly rather than as a Flow, unlike the other two operations.
     */
    fun getUser(): User?

    fun addRelatedProductsToCard(
        products: ProductAddRequestModel
    ): Flow<NetworkResult<AddRelatedProductResponseModel>>
}
