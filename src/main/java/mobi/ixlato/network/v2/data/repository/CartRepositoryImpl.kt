/*
 * Implements the cart repository by handing cart, coupon, favorite, points, gift-card and Hopi
 * operations to injected services and use cases, most wrapped by sendRequest into a Flow of
 * NetworkResult. Each service request passes clientPreferences.requestToken, read inside the
 * request block. Two flows change the result on the way out: getCart triggers a badge refresh on
 * success, and removeHopiFromCart clears the stored Hopi value on success. getHopiToken builds its
 * own flow on the IO dispatcher. The hopiGuid preference is shared state: saveHopiAccessToken and
 * removeHopiFromCart write it, while hopiAccessToken and getHopiToken read it.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.model.response.cart.CartConfig
import mobi.ixlato.network.v2.data.model.response.cart.CartResponseModel
import mobi.ixlato.network.v2.data.model.response.cart.CouponResponseModel
import mobi.ixlato.network.v2.data.model.response.netpoints.BaremInfo
import mobi.ixlato.network.v2.data.model.response.netpoints.CalculateCartItemsCampaignRewardResult
import mobi.ixlato.network.v2.data.model.response.netpoints.CustomerInfo
import mobi.ixlato.network.v2.data.repository.usecase.AddToCartUseCase
import mobi.ixlato.network.v2.data.repository.usecase.AddToFavoriteUseCase
import mobi.ixlato.network.v2.data.repository.usecase.GetCartBadgeCountUseCase
import mobi.ixlato.network.v2.data.service.GiftCardService
import mobi.ixlato.network.v2.data.service.HopiService
import mobi.ixlato.network.v2.data.service.KartacaService
import mobi.ixlato.network.v2.data.service.NetPointsService
import mobi.ixlato.network.v2.data.service.OrderService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest
import mobi.ixlato.network.v2.di.AppDispatchers
import mobi.ixlato.network.v2.di.Dispatcher

/**
 * Receives all collaborators through constructor injection; ioDispatcher is used only by
 * getHopiToken, since every other request goes through sendRequest.
 */
class CartRepositoryImpl @Inject constructor(
    private val orderService: OrderService,
    private val netPointsService: NetPointsService,
    private val clientPreferences: ClientPreferences,
    private val localDataSource: LocalDataSource,
    private val addToFavoriteUseCase: AddToFavoriteUseCase,
    private val getCartBadgeCountUseCase: GetCartBadgeCountUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val kartacaService: KartacaService,
    private val hopiService: HopiService,
    private val giftCardService: GiftCardService,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : CartRepository {
    /**
     * pickUpLocationId may be null and is passed to the service unchanged; the map rebuilds each
     * emitted result so that success can trigger a side effect.
     */
    override fun getCart(pickUpLocationId: Int?): Flow<NetworkResult<CartResponseModel>> {
        return sendRequest {
            orderService.getCart(
                clientPreferences.requestToken,
                pickUpLocationId
            )
        }.map { result ->
            when (result) {
                is NetworkResult.OnError -> {
                    // Errors keep their message, and loading passes through as the same object, so
                    // collectors see the same sequence of states that sendRequest produced.
                    NetworkResult.OnError(result.message)
                }

                NetworkResult.OnLoading -> {
                    NetworkResult.OnLoading
                }

                is NetworkResult.OnSuccess -> {
                    // Refresh the cart badge once the cart has been loaded
                    getCartBadgeCountUseCase.invoke()

                    // The badge refresh runs on every success emission, once per collection of
                    // this flow, and its return value is not used here.
                    NetworkResult.OnSuccess(result.data)
                }
            }
        }
    }

    /**
     * Delegates entirely to the use case; no request token is added at this level, and null
     * arguments are forwarded as they are.
     */
    override fun addItemToCart(
        variantId: String?,
        quantity: String?,
        source: String?,
    ): Flow<NetworkResult<Any>> {
        return addToCartUseCase(variantId, quantity, source)
    }

    /**
     * Quantity travels as a string and mergeGiftPackages may be null; both go to the service
     * without checks.
     */
    override fun updateCart(
        variantId: String,
        quantity: String,
        isGift: Boolean,
        mergeGiftPackages: Boolean?,
    ): Flow<NetworkResult<Any>> {
        return sendRequest {
            orderService.updateCart(
                clientPreferences.requestToken,
                variantId,
                quantity,
                isGift,
                mergeGiftPackages
            )
        }
    }

    override fun removeFromCart(variantId: String?): Flow<NetworkResult<Any>> {
        return sendRequest {
            orderService.removeFromCart(
                clientPreferences.requestToken,
                variantId
            )
        }
    }

    override fun addProductToFavorite(
        productID: Int,
        productListID: Int,
        variantId: Int
    ): Flow<NetworkResult<Any>> {
        return addToFavoriteUseCase(productID, productListID, variantId)
    }

    /**
     * Returns the server-side item count as its own request; it is separate from the badge refresh
     * in getCart.
     */
    override fun getCartCount(): Flow<NetworkResult<Int>> {
        return sendRequest {
            orderService.getCartItemCount(clientPreferences.requestToken)
        }
    }

    /**
     * Read-only properties here are getters, so each access reads the current preference or local
     * value rather than a cached copy.
     */
    override val user: User? get() = clientPreferences.user

    override val favoriteBadge: Flow<Int> get() = localDataSource.getFavoriteBadgeCount()

    override fun showShareCart(): Boolean = clientPreferences.showShareCart()

    /**
     * Converted with toInt() on every read.
     */
    override val userNameMaxLength: Int get() = clientPreferences.userNameMaxLength.toInt()

    override fun fetchCartConfig(): Flow<NetworkResult<CartConfig>> {
        return sendRequest {
            orderService.fetchCartConfig(clientPreferences.requestToken)
        }
    }

    /**
     * Declared as a getter, so each access builds a new request flow; two reads give two
     * independent requests when collected.
     */
    override val netpointsReward: Flow<NetworkResult<CalculateCartItemsCampaignRewardResult>> get() {
        return sendRequest {
            netPointsService.calculateCartItemsCampaignReward(
                clientPreferences.requestToken
            )
        }
    }

    override val coupons: Flow<NetworkResult<List<CouponResponseModel>>> get() {
        return sendRequest {
            orderService.getCoupons(
                clientPreferences.requestToken
            )
        }
    }

    override fun addCouponCodeToCart(couponCode: String?): Flow<NetworkResult<Any>> {
        return sendRequest {
            orderService.addCouponCodeToCart(
                clientPreferences.requestToken,
                couponCode
            )
        }
    }

    /**
     * Takes no coupon code, because the service call carries only the token.
     */
    override fun removeCouponFromCart(): Flow<NetworkResult<Any>> {
        return sendRequest {
            orderService.removeCouponFromBasket(
                clientPreferences.requestToken
            )
        }
    }

    override fun checkCustomerInfo(): Flow<NetworkResult<CustomerInfo>> {
        return sendRequest {
            netPointsService.checkCustomerInfo(
                clientPreferences.requestToken
            )
        }
    }

    override fun getBaremInfo(): Flow<NetworkResult<BaremInfo>> {
        return sendRequest {
            netPointsService.getBaremInfo(
                clientPreferences.requestToken
            )
        }
    }

    /**
     * The saved value becomes the fallback bearer credential in getHopiToken.
     */
    override fun saveHopiAccessToken(accessToken: String) {
        clientPreferences.hopiGuid = accessToken
    }

    override val hopiAccessToken: String? get() {
        return clientPreferences.hopiGuid
    }

    /**
     * The header uses the given accessToken, then the stored hopiGuid, then nothing after the
     * prefix; for example, a null accessToken with a stored "abc" sends "bearer abc".
     */
    override fun getHopiToken(accessToken: String?): Flow<NetworkResult<String>> = flow {
        emit(NetworkResult.OnLoading)
        // Any Throwable from the call is caught here and turned into the same error result by
        // getOrElse below.
        val result = runCatching {
            val response = kartacaService.getHopiToken(
                bearerToken = "bearer ${accessToken ?: clientPreferences.hopiGuid ?: ""}"
            )
            // Null and empty tokens are both reported as errors, so a success always carries a
            // non-empty token.
            when {
                response.token == null -> NetworkResult.OnError(
                    message = "Hata"
                )

                response.token == "" -> NetworkResult.OnError(
                    message = "Hata"
                )

                else -> NetworkResult.OnSuccess(
                    data = response.token
                )
            }
        }.getOrElse {
            NetworkResult.OnError(
                message = "Hata"
            )
        }
        // Exactly two values are emitted per collection, loading and then one result; flowOn runs
        // this block, including the service call, on the IO dispatcher.
        emit(result)
    }.flowOn(ioDispatcher)

    override fun removeHopiFromCart(): Flow<NetworkResult<Any>> {
        return sendRequest {
            hopiService.deleteHopiInfo(
                clientPreferences.requestToken
            )
        }.map { result ->
            when (result) {
                is NetworkResult.OnError -> {
                    NetworkResult.OnError(result.message)
                }

                NetworkResult.OnLoading -> {
                    NetworkResult.OnLoading
                }

                is NetworkResult.OnSuccess -> {
                    // The stored value is set to an empty string rather than null, so the elvis
                    // fallback in getHopiToken stops at it and does not move to the next option.
                    clientPreferences.hopiGuid = ""
                    NetworkResult.OnSuccess(result.data)
                }
            }
        }
    }

    override fun deleteGiftCart(): Flow<NetworkResult<Any>> {
        return sendRequest {
            giftCardService.deleteGiftCart(
                clientPreferences.requestToken
            )
        }
    }

    /**
     * Passes the token by the named parameter accessToken; otherwise this works the same way as
     * the other sendRequest wrappers.
     */
    override fun deleteNetPoints(): Flow<NetworkResult<Any>> {
        return sendRequest {
            netPointsService.removeNetPoints(
                accessToken = clientPreferences.requestToken
            )
        }
    }
}
