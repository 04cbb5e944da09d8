/*
 * Implements the product detail repository by delegating every call. Product, payment-option,
 * netpoints and content requests wrap a service call in sendRequest, so each one comes back as a
 * Flow of NetworkResult. Favorite and cart changes go to injected use cases, which return their
 * own Flows. The user and the campaign flag are read synchronously from ClientPreferences. The
 * class holds no state of its own beyond its injected dependencies.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.model.PaymentOptionResult
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.response.common.ContentHtmlResponseModel
import mobi.ixlato.network.v2.data.model.response.netpoints.CalculateNetpointsAmount
import mobi.ixlato.network.v2.data.model.response.productdetail.ProductDetailResponseModel
import mobi.ixlato.network.v2.data.repository.usecase.AddToCartUseCase
import mobi.ixlato.network.v2.data.repository.usecase.AddToFavoriteUseCase
import mobi.ixlato.network.v2.data.repository.usecase.DeleteFromFavoriteUseCase
import mobi.ixlato.network.v2.data.service.ContentService
import mobi.ixlato.network.v2.data.service.NetPointsService
import mobi.ixlato.network.v2.data.service.ProductService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class ProductDetailRepositoryImpl @Inject constructor(
    private val productService: ProductService,
    private val netPointsService: NetPointsService,
    private val contentService: ContentService,
    private val clientPreferences: ClientPreferences,
    private val addToFavoriteUseCase: AddToFavoriteUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val deleteFromFavoriteUseCase: DeleteFromFavoriteUseCase
) : ProductDetailRepository {

    override fun getProductDetail(productId: Long): Flow<NetworkResult<ProductDetailResponseModel>> {
        return sendRequest { productService.getProductDetail(productId) }
    }

    override fun getPaymentOptions(price: Double): Flow<NetworkResult<PaymentOptionResult>> {
        return sendRequest { productService.getInstallmentOptions(price) }
    }

    /**
     * Unlike the other service calls, this one needs the stored request token, which is read from
     * ClientPreferences inside the request block. It is sent with the product ID and a fixed "M"
     * argument.
     */
    override fun calculateNetpointsAmount(productID: Int): Flow<NetworkResult<CalculateNetpointsAmount>> {
        return sendRequest {
            netPointsService.calculateItemNetpointsAmountReward(
                clientPreferences.getRequestToken(),
                productID,
                "M"
            )
        }
    }

    /**
     * Delegates straight to the use case and returns its Flow, with no sendRequest wrapper here.
     */
    override fun deleteProductFromFavoriteList(productID: Int): Flow<NetworkResult<Any>> {
        return deleteFromFavoriteUseCase.invoke(productID)
    }

    override fun addProductToFavoriteList(
        productID: Int,
        variantId: Int?
    ): Flow<NetworkResult<Any>> {
        // A null variantId is sent as 0, and the middle argument is always 0. For example,
        // addProductToFavoriteList(42, null) invokes the use case with (42, 0, 0).
        return addToFavoriteUseCase.invoke(productID, 0, variantId ?: 0)
    }

    override fun addItemToCart(
        variantId: String?,
        quantity: String?,
        source: String?
    ): Flow<NetworkResult<Any>> {
        // All three nullable strings are passed through unchanged, nulls included.
        return addToCartUseCase.invoke(
            variantId,
            quantity,
            source,
        )
    }

    /**
     * Returns whatever user ClientPreferences holds, possibly null, without a network call.
     */
    override fun getUser(): User? {
        return clientPreferences.getUser()
    }

    override fun getContentHtmlWithTitle(path: String): Flow<NetworkResult<ContentHtmlResponseModel>> {
        return sendRequest {
            contentService.getContentHtmlWithTitle(
                path = path
            )
        }
    }

    /**
     * Reads a stored flag from ClientPreferences instead of asking a service.
     */
    override fun isWisCampaignEnabled(): Boolean {
        return clientPreferences.isSetPdWisCampaignEnabled()
    }
}
