/*
 * Declares what product detail needs from the data layer: the product itself, HTML content,
 * netpoints and payment-option calculations, and cart and favourite-list changes. getUser and
 * isWisCampaignEnabled answer synchronously. The other members return a Flow of NetworkResult and
 * are not suspend.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.model.PaymentOptionResult
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v2.data.model.response.common.ContentHtmlResponseModel
import mobi.ixlato.network.v2.data.model.response.netpoints.CalculateNetpointsAmount
import mobi.ixlato.network.v2.data.model.response.productdetail.ProductDetailResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface ProductDetailRepository {
    fun getUser(): User?
    fun getProductDetail(
        productId: Long,
    ): Flow<NetworkResult<ProductDetailResponseModel>>

    fun getContentHtmlWithTitle(
        path: String,
    ): Flow<NetworkResult<ContentHtmlResponseModel>>

    fun calculateNetpointsAmount(
        productID: Int
    ): Flow<NetworkResult<CalculateNetpointsAmount>>

    fun getPaymentOptions(
        price: Double
    ): Flow<NetworkResult<PaymentOptionResult>>

    /**
     * Variant id and quantity are passed as nullable Strings, not as numbers.
     */
    fun addItemToCart(
        variantId: String?,
        quantity: String?,
        source: String?
    ): Flow<NetworkResult<Any>>

    /**
     * variantId may be null, while deleteProductFromFavoriteList takes only the product id.
     */
    fun addProductToFavoriteList(
        productID: Int,
        variantId: Int?
    ): Flow<NetworkResult<Any>>

    fun deleteProductFromFavoriteList(
        productID: Int
    ): Flow<NetworkResult<Any>>

    fun isWisCampaignEnabled(): Boolean
}
