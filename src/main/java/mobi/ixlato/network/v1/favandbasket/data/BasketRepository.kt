/*
 * Wraps the basket, coupon, favourite, gift-card and points endpoints behind one repository that
 * reports outcomes to the UI. Most methods enqueue a Retrofit call and, in its callback, push a
 * BasketState into state or a fresh Basket into basketStream. Many successful mutations end by
 * calling getBasket, which also refreshes configStream through fetchCartConfigs. Later steps such
 * as deleteGiftCart, getHopiToken and deleteHopi read the last basket held in basketStream.
 * deleteGiftCartV2 and the suspend methods instead return cold Flows of Resource for coroutine
 * callers.
 */
package mobi.ixlato.network.v1.favandbasket.data

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v1.connection.Factories.BasketFactory
import mobi.ixlato.network.v1.connection.Factories.NetPointsFactory
import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.viewstate.BasketState
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.model.BaremInfo
import mobi.ixlato.network.v1.model.Basket
import mobi.ixlato.network.v1.model.BasketProductItem
import mobi.ixlato.network.v1.model.CartConfig
import mobi.ixlato.network.v1.model.Coupons
import mobi.ixlato.network.v1.model.CustomerInfo
import mobi.ixlato.network.v1.model.FavoriteList
import mobi.ixlato.network.v1.model.Response.HopiResponseModel
import mobi.ixlato.network.v1.utils.Resource
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The only shared state is basketStream, configStream, state and hopiRetryCount. Every request
 * reads the basket token from Utils at call time, so a token change affects the next call at once.
 */
class BasketRepository {
    /**
     * The owner must assign this before calling any method; while it is null, every state update
     * is skipped by the safe calls. Some methods set value directly, which works only on the main
     * thread, where Retrofit's Android callbacks run.
     */
    var state: MutableLiveData<BasketState>? = null
    /**
     * Holds the last basket from getBasket and is read synchronously by later steps. Before any
     * basket arrives its value is null, so states built from it come out null or are not posted.
     */
    var basketStream: MutableLiveData<Basket>? = null
    private val basketFactory: BasketFactory by lazy {
        RestControllerFactory.getInstance().basketFactory
    }
    /**
     * Counts how many times a new guid was requested after a failed token fetch. A successful
     * fetch resets it to 0, so each run of failures allows one re-request.
     */
    private var hopiRetryCount = 0

    /**
     * The cart-config fetch and the basket fetch are both enqueued here with no ordering between
     * them. Each result lands in its own LiveData independently.
     */
    fun getBasket(fromCouponApply: Boolean = false) {
        fetchCartConfigs()
        basketFactory.getBasket(
            Utils.getBasketToken(), null
        )
            .enqueue(
                object :
                    NetworkCallback<BaseResponseModel<Basket>>() {
                    override fun onResponse(
                        call: Call<BaseResponseModel<Basket>>,
                        response: Response<BaseResponseModel<Basket>>
                    ) {
                        // Success needs a 2xx status and a non-null result; any other response is
                        // sent through onFailure so both cases post the same Error.
                        if (response.isSuccessful && response.body()?.result != null) {
                            response.body()?.result?.let {
                                basketStream?.postValue(it)

                                // Only the coupon flows pass true, asking the UI to move focus to
                                // the prices once the refreshed basket is out.
                                if (fromCouponApply == true) {
                                    state?.postValue(BasketState.FocustoPrices)
                                }

                                // Re-applies the coupon stored on the basket with isManual false.
                                // fetchBasketAfterIt keeps its default of false, so this does not
                                // loop back into getBasket.
                                if (it.couponCode != null) {
                                    addCoupon(it?.couponCode ?: "", false)
                                }
                            }
                        } else {
                            // The HTTP status message becomes the throwable text handed to the
                            // shared failure path.
                            onFailure(call, Throwable(response.message()))
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseResponseModel<Basket>>,
                        t: Throwable
                    ) {
                        // The NetworkCallback base handling runs before the basket Error is
                        // posted.
                        super.onFailure(call, t)
                        state?.postValue(BasketState.Error("Sepet Yüklenemedi."))
                    }
                }
            )
    }

    /**
     * Starts with a default CartConfig rather than null, so observers always receive a value.
     */
    var configStream:MutableLiveData<CartConfig?> = MutableLiveData(CartConfig())

    fun fetchCartConfigs(){
        basketFactory.fetchCartConfig(Utils.getBasketToken()).enqueue(object :
            NetworkCallback<BaseResponseModel<CartConfig>>() {
            override fun onResponse(
                call: Call<BaseResponseModel<CartConfig>>,
                response: Response<BaseResponseModel<CartConfig>>
            ) {

                // A non-2xx response has no body, so body() is null and a default CartConfig() is
                // posted instead of keeping the old config.
                configStream.postValue(response.body()?.result?:CartConfig())
            }
        })
    }

    /**
     * Quantity is sent as a string, together with the gift flags. isQuantityUpdate only chooses
     * which error state a rejected update produces.
     */
    fun updateQuantityOrGiftStatus(
        basketProductItem: BasketProductItem,
        quantity: Int,
        isGift: Boolean,
        mergeGiftPackages: Boolean?,
        itemPosition: Int,
        isQuantityUpdate: Boolean = true
    ) {
        RestControllerFactory.getInstance().basketFactory.updateBasket(
            Utils.getBasketToken(), basketProductItem.variantID.toString(),
            quantity.toString(), isGift, mergeGiftPackages
        )
            .enqueue(object : NetworkCallback<BaseResponseModel<*>>() {
                override fun onResponse(
                    call: Call<BaseResponseModel<*>>,
                    response: Response<BaseResponseModel<*>>
                ) {
                    // Success needs both the HTTP status and the server's isSuccess flag in the
                    // body.
                    if (response.isSuccessful && response.body()!!.isSuccess) {
                        // The analytics event uses the product id, not the variant id, along with
                        // the new quantity and the price shown on screen. The basket is then
                        // refetched so totals reflect the change.
                        SegmentifyAnalyticManager.segmentifyCartUpdate(
                            basketProductItem.id.toString(),
                            quantity,
                            basketProductItem.actualPriceToShowOnScreen
                        )
                        getBasket()
                    } else {
                        // A rejected quantity change is reported against the row position so the
                        // UI can mark that item. A gift toggle gets a plain Error instead.
                        if (isQuantityUpdate) {
                            state?.postValue(
                                BasketState.ItemStockError(
                                    itemPosition,
                                    response.body()?.message
                                )
                            )
                        } else {
                            state?.postValue(
                                BasketState.Error(
                                    response.body()?.message
                                )
                            )
                        }


                    }
                }

                override fun onFailure(call: Call<BaseResponseModel<*>>, t: Throwable) {
                    super.onFailure(call, t)
                    state?.postValue(BasketState.Error("Bir Hata Oluştu"))
                }
            })
    }

    /**
     * Removes the item by its variant id. Only onResponse is overridden, so a network failure gets
     * the base NetworkCallback handling and no state post.
     */
    fun removeFromCart(basketProductItem: BasketProductItem, itemPosition: Int) {
        RestControllerFactory.getInstance().basketFactory.RemoveFromCart(
            Utils.getBasketToken(),
            basketProductItem.variantID.toString()
        )
            .enqueue(object : NetworkCallback<BaseResponseModel<*>>() {
                override fun onResponse(
                    call: Call<BaseResponseModel<*>>,
                    response: Response<BaseResponseModel<*>>
                ) {
                    if (response.isSuccessful && response.body()!!.isSuccess) {
                        // CartRemove is posted before the refreshed basket arrives and carries the
                        // item and its position, so the UI can drop the row right away.
                        state?.postValue(
                            BasketState.CartRemove(
                                basketProductItem,
                                itemPosition
                            )
                        )
                        getBasket()
                    } else {
                        state?.postValue(
                            BasketState.Error(
                                "Ürün silinemedi!"
                            )
                        )
                    }
                }
            })
    }

    /**
     * Loading is set synchronously through value, so this must be called on the main thread.
     */
    fun getCoupons() {
        state?.value = BasketState.Loading
        RestControllerFactory.getInstance().basketFactory.getCoupons(Utils.getBasketToken())
            .enqueue(object : NetworkCallback<Any>() {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.isSuccessful) {
                        // The call is typed Any, so the body is cast here. Because generics are
                        // erased, only BaseResponseModel itself is checked at runtime.
                        val result: BaseResponseModel<Coupons>? =
                            response.body() as BaseResponseModel<Coupons>?
                        if (result != null) {
                            // A 2xx response with a null body matches no branch and posts nothing,
                            // leaving Loading as the last state.
                            when {
                                result.isSuccess -> {
                                    state?.value = BasketState.GetCoupons(result)
                                }
                                !result.isSuccess -> {
                                    state?.value = BasketState.Error(result.message)
                                }
                                else -> {
                                }
                            }
                        }
                    } else {
                        state?.value = BasketState.Error("Kuponlar alınamadı")
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    super.onFailure(call, t)
                    state?.value = BasketState.Error("Beklenmeyen bir hata oluştu")
                }
            })
    }

    /**
     * An empty code posts RemoveCoupon with no request. isManual is passed through to ApplyCoupon
     * and ErrorCouponAdd. getBasket's automatic re-apply passes false and no refetch.
     */
    fun addCoupon(couponCode: String, isManual: Boolean, fetchBasketAfterIt:Boolean=false) {
        if (couponCode.isEmpty()) {
            state?.value = BasketState.RemoveCoupon
        } else {
            state?.value = BasketState.Loading
            RestControllerFactory.getInstance().basketFactory.addCouponCodeToCart(
                Utils.getBasketToken(),
                couponCode
            )
                .enqueue(object : NetworkCallback<BaseResponseModel<Any>>() {
                    override fun onResponse(
                        call: Call<BaseResponseModel<Any>>,
                        response: Response<BaseResponseModel<Any>>
                    ) {
                        if (response.isSuccessful) {
                            val result = response.body()
                            when {
                                // A null body falls to the empty else branch, so Loading stays the
                                // last state.
                                result?.isSuccess == true -> {
                                    state?.value = BasketState.ApplyCoupon(couponCode, isManual)
                                    if(fetchBasketAfterIt){
                                        // Refetching with true makes getBasket post FocustoPrices
                                        // after the new basket is out.
                                        getBasket(true)
                                    }
                                }
                                result?.isSuccess == false -> {
                                    state?.value = BasketState.ErrorCouponAdd(result.message, isManual)
                                }
                                else -> {
                                }
                            }
                        } else {
                            state?.value = BasketState.Error("Kupon uygulanamadı")
                        }
                    }

                    override fun onFailure(call: Call<BaseResponseModel<Any>>, t: Throwable) {
                        super.onFailure(call, t)
                        state?.value = BasketState.Error("Beklenmeyen bir hata oluştu")
                    }
                })
        }
    }

    /**
     * Posts Loading, then RemoveCoupon on success, then refetches the basket with the
     * focus-on-prices flag.
     */
    fun removeCoupon() {
        state?.value = BasketState.Loading
        RestControllerFactory.getInstance().basketFactory.removeCouponFromBasket(
            Utils.getBasketToken()
        )
            .enqueue(object : NetworkCallback<BaseResponseModel<Any>>() {
                override fun onResponse(
                    call: Call<BaseResponseModel<Any>>,
                    response: Response<BaseResponseModel<Any>>
                ) {
                    if (response.isSuccessful) {
                        val result: BaseResponseModel<Any>? = response.body()
                        when {
                            result?.isSuccess == true -> {
                                state?.value = BasketState.RemoveCoupon
                                getBasket(true)
                            }
                            result?.isSuccess == false -> {
                                state?.value = BasketState.Error(result.message)
                            }
                            else -> {
                            }
                        }
                    } else {
                        state?.value = BasketState.Error("Kupon kaldırılamadı")
                    }
                }

                override fun onFailure(call: Call<BaseResponseModel<Any>>, t: Throwable) {
                    super.onFailure(call, t)
                    state?.value = BasketState.Error("Beklenmeyen bir hata oluştu")
                }
            })
    }

    /**
     * The user must be logged in; when the stored user is null, an Error is posted and no request
     * is made.
     */
    fun addToFavorite(basketProductItem: BasketProductItem, itemPosition: Int) {
        if (NetWorkApplication.getClientPreferences()
                .user == null
        ) {
            state?.postValue(
                BasketState.Error(
                    "Favorilere ekleme özelliğini kullanabilmeniz için giriş yapmanız gerekmektedir."
                )
            )
        } else {
            // After Loading, a positive variantID selects the variant endpoint; 0 or a negative
            // value uses the product-only endpoint. Both calls pass 0 as the third argument.
            state?.postValue(BasketState.Loading)
            (if (basketProductItem.variantID > 0)
                RestControllerFactory.getInstance().userFactory.addToFavoriteWithVariant(
                    NetWorkApplication.getClientPreferences().user.guid,
                    basketProductItem.id,
                    0,
                    basketProductItem.variantID
                ) else RestControllerFactory.getInstance().userFactory.addProductToFavoriteList(
                NetWorkApplication.getClientPreferences().user.guid,
                basketProductItem.id,
                0
            ))
                .enqueue(object : NetworkCallback<BaseResponseModel<*>>() {
                    override fun onResponse(
                        call: Call<BaseResponseModel<*>>,
                        response: Response<BaseResponseModel<*>>
                    ) {
                        if (response.isSuccessful && response.body()!!.isSuccess) {
                            // isExistFav reads the cached favourite list before getFavList
                            // refreshes it, so the flag reflects the list as it was before this
                            // add.
                            state?.postValue(
                                BasketState.AddToFavoriteCompleted(
                                    "Favoriye eklendi",
                                    isExistFav(basketProductItem), basketProductItem
                                )
                            )
                            // The refresh and the removal run concurrently, so a favourited item
                            // is also taken out of the basket. The removal posts CartRemove and
                            // then refetches the basket.
                            getFavList()
                            removeFromCart(basketProductItem, itemPosition)
                        } else {
                            state?.postValue(
                                BasketState.Error(
                                    response.body()?.message
                                )
                            )
                        }
                    }

                    override fun onFailure(call: Call<BaseResponseModel<*>>, t: Throwable) {
                        super.onFailure(call, t)
                        state?.postValue(BasketState.Error("Ürün favilere eklenemedi"))
                    }
                })
        }
    }

    /**
     * Needs a logged-in user, because user.guid is read without a null check. Only a successful
     * response overwrites the cached list; failures keep the old one.
     */
    fun getFavList() {
        RestControllerFactory.getInstance().userFactory.getFavLists(
            NetWorkApplication.getClientPreferences().user.guid
        )
            .enqueue(object : NetworkCallback<BaseResponseModel<FavoriteList>>() {
                override fun onResponse(
                    call: Call<BaseResponseModel<FavoriteList>>,
                    response: Response<BaseResponseModel<FavoriteList>>
                ) {
                    if (response.isSuccessful && response.body()!!.isSuccess) {
                        NetWorkApplication.getClientPreferences().favoriteList =
                            response.body()!!.result
                    }
                }
            })
    }

    /**
     * Uses a plain Callback, so no NetworkCallback base handling runs. removeOnlyGift true just
     * refreshes the basket; false asks the app for a guid using the current basket.
     */
    fun deleteGiftCart(removeOnlyGift: Boolean) {
        RestControllerFactory.getInstance().giftCartFactory
            .deleteGiftCart(Utils.getBasketToken())
            .enqueue(object : Callback<BaseResponseModel<String>> {
                override fun onResponse(
                    call: Call<BaseResponseModel<String>>,
                    response: Response<BaseResponseModel<String>>
                ) {

                    // A non-2xx response has a null body, so it ends in Error with a null message.
                    if (response.body() != null && response.body()!!.isSuccess) {
                        if (removeOnlyGift) {
                            getBasket()
                        } else {
                            // If no basket has loaded yet, null is posted as the state.
                            state?.postValue(basketStream?.value?.let {
                                BasketState.GetHopiGuidFromApp(
                                    it
                                )
                            })
                        }
                    } else {
                        state?.postValue(BasketState.Error(response.body()?.message))
                    }
                }

                override fun onFailure(call: Call<BaseResponseModel<String>>, t: Throwable) {
                    state?.postValue(BasketState.Error("Hata"))
                }
            })
    }

    /**
     * Each collection enqueues a new delete call and sends exactly one Resource. The channel is
     * not closed after that, so collection ends only when the collector cancels, for example with
     * first(). awaitClose then cancels the Retrofit call.
     */
    fun deleteGiftCartV2(): Flow<Resource<BaseResponseModel<String>>> =
        callbackFlow {
            val call = RestControllerFactory.getInstance().giftCartFactory
                .deleteGiftCart(Utils.getBasketToken())

            call.enqueue(object : Callback<BaseResponseModel<String>> {
                override fun onResponse(
                    call: Call<BaseResponseModel<String>>,
                    response: Response<BaseResponseModel<String>>
                ) {
                    if (response.body() != null && response.body()!!.isSuccess) {
                        trySend(Resource.Success(response.body()!!))
                    } else {
                        // A null body, as on a non-2xx status, yields Error with a null message.
                        trySend(Resource.Error(response.body()?.message))
                    }
                }

                override fun onFailure(call: Call<BaseResponseModel<String>>, t: Throwable) {
                    trySend(Resource.Error("Hata"))
                }
            })

            awaitClose {
                call.cancel()
            }
        }

    /**
     * Example: with a stored guid that fails, the count goes 0→1, the guid is cleared and
     * GetHopiGuidFromApp is posted. The app then calls saveHopiToken with a new guid. If that one
     * fails too, the count is already 1, so Error is posted.
     */
    fun getHopiToken() {
        // A null or empty hopiGuid skips the request entirely and goes to the final else.
        if (NetWorkApplication.getClientPreferences().hopiGuid != null && NetWorkApplication.getClientPreferences().hopiGuid != "") {
            RestControllerFactory.getInstance().hopiFactory.getHopiToken(
                "bearer " + NetWorkApplication.getClientPreferences().hopiGuid
            ).enqueue(object : NetworkCallback<HopiResponseModel>() {
                override fun onResponse(
                    call: Call<HopiResponseModel>,
                    response: Response<HopiResponseModel>
                ) {
                    // A null body and a body without a token both take the retry branch.
                    if (response.body() != null && response.body()!!.token != null) {
                        hopiRetryCount = 0
                        // OpenHopiPage needs both the token and a loaded basket; if either is
                        // missing, null is posted.
                        state?.postValue(
                            basketStream?.value?.let {
                                response.body()!!.token?.let { it1 ->
                                    BasketState.OpenHopiPage(
                                        it1,
                                        it
                                    )
                                }
                            }
                        )
                    } else {
                        // Stored guid is no longer valid; ask the app for a new one once before giving up
                        NetWorkApplication.getClientPreferences().hopiGuid = ""
                        if (hopiRetryCount < 1) {
                            hopiRetryCount++
                            state?.postValue(
                                basketStream?.value?.let {
                                    BasketState.GetHopiGuidFromApp(
                                        it
                                    )
                                }
                            )
                        } else {
                            state?.postValue(BasketState.Error("Hata"))
                        }
                    }
                }
            })
        } else {
            // This path does not touch hopiRetryCount, so repeated requests without a stored guid
            // are not counted.
            state?.postValue(basketStream?.value?.let { BasketState.GetHopiGuidFromApp(it) })
        }
    }

    /**
     * The value is stored as given, null included. A null or empty value sends getHopiToken
     * straight back to requesting a guid.
     */
    fun saveHopiToken(accessToken: String?) {
        NetWorkApplication.getClientPreferences().hopiGuid = accessToken
        getHopiToken()
    }

    /**
     * The stored guid is cleared only when the server confirms the delete. An empty body, e.g. on
     * a non-2xx status, posts an Error. onFailure posts nothing, so observers get no state on a
     * network error.
     */
    fun deleteHopi(giftCartUsage: Boolean) {
        RestControllerFactory.getInstance().basketFactory.deleteHopiInfo(
            Utils.getBasketToken()
        ).enqueue(object : Callback<BaseResponseModel<*>> {
            override fun onResponse(
                call: Call<BaseResponseModel<*>>,
                response: Response<BaseResponseModel<*>>
            ) {
                if (response.body()?.isSuccess == true) {
                    NetWorkApplication.getClientPreferences().hopiGuid = ""
                    // With giftCartUsage, StartGiftCart is posted only if a basket is loaded;
                    // otherwise nothing is posted. Without giftCartUsage, the basket is refreshed
                    // instead.
                    if (giftCartUsage) {
                        basketStream?.value?.let { BasketState.StartGiftCart(it) }
                            ?.let { state?.postValue(it) }
                    } else {
                        getBasket()
                    }
                } else {
                    state?.postValue(BasketState.Error(response.body()?.message))
                }
            }

            override fun onFailure(call: Call<BaseResponseModel<*>>, t: Throwable) {
            }
        })
    }

    /**
     * Scans every favourite list and each of its items in order and returns true on the first
     * product id match. Items with a null product id are skipped. It uses the cached list from
     * preferences and makes no request.
     */
    private fun isExistFav(product: BasketProductItem): Boolean {
        val favoriteList = NetWorkApplication.getClientPreferences().favoriteList
        for (i in favoriteList.productList.indices) {
            for (j in 0 until favoriteList.productList[i].productListItems.size) {
                if (favoriteList.productList[i].productListItems[j].product.id != null) {
                    if (favoriteList.productList[i].productListItems[j].product.id == product.id) {
                        return true
                    }
                }
            }
        }
        return false
    }



    /**
     * A separate lazy factory for the points endpoints, whose methods are suspend calls used
     * directly inside flows.
     */
    private val netPointsFactory: NetPointsFactory by lazy {
        RestControllerFactory.getInstance().netPointsFactory
    }

    /**
     * The request runs only when the flow is collected, in the collector's context, and exactly
     * one Resource is emitted. Success wraps the whole response model; any exception thrown by the
     * call becomes Error with its message.
     */
    suspend fun checkCustomerInfo(): Flow<Resource<BaseResponseModel<CustomerInfo>>> =
        flow {
            try {
                val result = netPointsFactory.checkCustomerInfo(Utils.getBasketToken())
                if (result.isSuccess) emit(Resource.Success(result)) else emit(
                    Resource.Error(
                        result.message
                    )
                )
            } catch (e: Exception) {
                emit(Resource.Error(e.message))
            }
        }

    /**
     * Unlike checkCustomerInfo, a success unwraps result, so callers receive BaremInfo itself.
     */
    suspend fun getBaremInfo(): Flow<Resource<BaremInfo>> =
        flow {
            try {
                val result = netPointsFactory.getBaremInfo(Utils.getBasketToken())
                if (result.isSuccess) emit(Resource.Success(result.result)) else
                    emit(Resource.Error(result.message))
            } catch (e: Exception) {
                emit(Resource.Error(e.message))
            }
        }

    /**
     * Takes no item: this overload removes net points from the basket rather than a product. It
     * emits the response's result on success and the server message otherwise.
     */
    suspend fun removeFromCart(): Flow<Resource<*>> =
        flow {
            try {
                val result = netPointsFactory.removeNetPoints(Utils.getBasketToken())
                if (result.isSuccess) emit(Resource.Success(result.result)) else
                    emit(Resource.Error(result.message))
            } catch (e: Exception) {
                emit(Resource.Error(e.message))
            }
        }

}
