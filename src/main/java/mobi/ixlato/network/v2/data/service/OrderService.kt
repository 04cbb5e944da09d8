/*
 * Declares the cart and order endpoints: cart setup, adding, updating and removing items, reading
 * the cart and its item count, coupons, and the order-success result. Items are addressed by a
 * variant ID passed as a string, and the token header identifies the session. Most calls return
 * BaseResponseModel<Any>, so callers read the envelope's own fields instead of a typed payload.
 */
package mobi.ixlato.network.v2.data.service

import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.request.order.OrderSuccessRequestModel
import mobi.ixlato.network.v2.data.model.request.shopthelook.ProductAddRequestModel
import mobi.ixlato.network.v2.data.model.response.cart.CartConfig
import mobi.ixlato.network.v2.data.model.response.cart.CartResponseModel
import mobi.ixlato.network.v2.data.model.response.cart.CouponResponseModel
import mobi.ixlato.network.v2.data.model.response.order.OrderSuccessResponseModel
import mobi.ixlato.network.v2.data.model.response.shopthelook.AddRelatedProductResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderService {
    /**
     * Sends several products in one ProductAddRequestModel body instead of calling addItemToCart
     * once per item.
     */
    @POST("mbOrder/AddMultiple")
    suspend fun addRelatedProductsToCard(
        @Header("token") token: String,
        @Body products: ProductAddRequestModel
    ): BaseResponseModel<AddRelatedProductResponseModel>

    @GET("mbOrder/Initialize")
    suspend fun fetchCartConfig(
        @Header("token") token: String?
    ): BaseResponseModel<CartConfig>

    /**
     * Quantity is sent as a string. recommendationKey is sent under the query name source and is
     * dropped when null.
     */
    @GET("mbOrder/AddToCart")
    suspend fun addItemToCart(
        @Header("token") requestToken: String?,
        @Query("variantID") variantId: String?,
        @Query("quantity") quantity: String?,
        @Query("source") recommendationKey: String?,
    ): BaseResponseModel<Any>

    @GET("mbOrder/RemoveFromCart")
    suspend fun removeFromCart(
        @Header("token") token: String?,
        @Query("variantID") variantId: String?
    ): BaseResponseModel<Any>

    /**
     * A null pickUpLocationId is left out of the query, so the cart is requested without a pickup
     * location.
     */
    @GET("mborder/viewcart")
    suspend fun getCart(
        @Header("token") token: String?,
        @Query("pickUpLocationId") pickUpLocationId: Int?,
    ): BaseResponseModel<CartResponseModel>

    @GET("mbOrder/GetCartItemCount")
    suspend fun getCartItemCount(
        @Header("token") token: String
    ): BaseResponseModel<Int>

    /**
     * isGift is always sent, while a null mergeGiftPackages leaves MergeGiftPackages out of the
     * query.
     */
    @GET("mbOrder/UpdateCart")
    suspend fun updateCart(
        @Header("token") token: String,
        @Query("variantID") variantId: String,
        @Query("quantity") quantity: String,
        @Query("isGift") isGift: Boolean,
        @Query("MergeGiftPackages") mergeGiftPackages: Boolean?,
    ): BaseResponseModel<Any>

    @GET("mbOrder/GetCoupons")
    suspend fun getCoupons(
        @Header("token") token: String?
    ): BaseResponseModel<List<CouponResponseModel>>

    /**
     * The coupon code travels as a query value on a POST that has no body.
     */
    @POST("mbOrder/AddCouponCodeToCart")
    suspend fun addCouponCodeToCart(
        @Header("token") token: String?,
        @Query("CouponCode") couponCode: String?,
    ): BaseResponseModel<Any>

    @POST("mbOrder/RemoveCouponFromBasket")
    suspend fun removeCouponFromBasket(
        @Header("token") token: String?
    ): BaseResponseModel<Any>

    /**
     * Despite the get prefix, this is a POST whose OrderSuccessRequestModel body is serialized by
     * the configured converter.
     */
    @POST("mbOrder/OrderSuccess")
    suspend fun getOrderSuccess(
        @Header("token") token: String,
        @Body orderSuccessRequestModel: OrderSuccessRequestModel,
    ): BaseResponseModel<OrderSuccessResponseModel>

}
