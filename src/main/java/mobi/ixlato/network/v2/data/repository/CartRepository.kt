/*
 * Declares the cart operations a screen can call. They read the cart, its count, coupons, config,
 * the netpoints reward and barem info, and they change items, coupons, gift items and net points.
 * Nearly every operation returns a Flow of NetworkResult, so callers collect it and branch on the
 * result instead of receiving a value directly. Only userNameMaxLength, hopiAccessToken,
 * showShareCart, user and saveHopiAccessToken are synchronous. favoriteBadge emits bare Int values
 * with no NetworkResult wrapper.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v2.data.model.response.cart.CartConfig
import mobi.ixlato.network.v2.data.model.response.cart.CartResponseModel
import mobi.ixlato.network.v2.data.model.response.cart.CouponResponseModel
import mobi.ixlato.network.v2.data.model.response.netpoints.BaremInfo
import mobi.ixlato.network.v2.data.model.response.netpoints.CalculateCartItemsCampaignRewardResult
import mobi.ixlato.network.v2.data.model.response.netpoints.CustomerInfo
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface CartRepository {

    /**
     * A null pickUpLocationId is allowed; the implementation decides what it means.
     */
    fun getCart(pickUpLocationId: Int?): Flow<NetworkResult<CartResponseModel?>>

    /**
     * Quantity is passed as text, not as a number.
     */
    fun addItemToCart(
        variantId: String?,
        quantity: String?,
        source: String?
    ): Flow<NetworkResult<Any?>>

    fun removeFromCart(variantId: String?): Flow<NetworkResult<Any?>>

    /**
     * The count inside a result is non-null, unlike most payloads here.
     */
    fun getCartCount(): Flow<NetworkResult<Int>>

    fun addCouponCodeToCart(couponCode: String?): Flow<NetworkResult<Any?>>

    fun removeCouponFromCart(): Flow<NetworkResult<Any?>>

    val netpointsReward: Flow<NetworkResult<CalculateCartItemsCampaignRewardResult?>>

    fun addProductToFavorite(productID: Int, productListID: Int, variantId: Int): Flow<NetworkResult<Any?>>

    val coupons: Flow<NetworkResult<List<CouponResponseModel?>?>>

    /**
     * The emitted NetworkResult itself may be null, so collectors must handle a null emission.
     */
    fun fetchCartConfig(): Flow<NetworkResult<CartConfig?>?>

    /**
     * Unlike addItemToCart, variantId and quantity are non-null here, and only mergeGiftPackages
     * is optional.
     */
    fun updateCart(variantId: String, quantity: String, isGift: Boolean, mergeGiftPackages: Boolean?): Flow<NetworkResult<Any?>>

    fun deleteGiftCart(): Flow<NetworkResult<Any?>>

    fun checkCustomerInfo(): Flow<NetworkResult<CustomerInfo?>>

    fun deleteNetPoints(): Flow<NetworkResult<Any?>>

    val userNameMaxLength: Int

    fun getBaremInfo(): Flow<NetworkResult<BaremInfo?>?>

    fun saveHopiAccessToken(accessToken: String)

    fun removeHopiFromCart(): Flow<NetworkResult<Any?>>

    /**
     * Callers may omit accessToken, which defaults to null.
     */
    fun getHopiToken(accessToken: String? = null): Flow<NetworkResult<String?>>

    val hopiAccessToken: String?

    fun showShareCart(): Boolean

    val user: User?

    val favoriteBadge: Flow<Int?>
}
