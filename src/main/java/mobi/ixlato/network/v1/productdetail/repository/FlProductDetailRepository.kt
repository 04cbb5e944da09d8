/*
 * Wraps Retrofit calls for product detail, favorite lists, installment options and warehouse stock
 * into `Result` values for the UI layer. Each callback-style method enqueues one asynchronous
 * request and posts its outcome into a `MutableLiveData` the caller supplies. The stock lookup
 * instead returns a `Flow` built with `callbackFlow`. In every callback, a non-2xx response is
 * routed into the same `onFailure` as a transport error, so callers always get `Result.Error` with
 * code -1 and a `BaseResponseModel` whose `success` is false. The favorite add and remove calls
 * also report a `BigDataManager` event, but only after a successful response.
 */
package mobi.ixlato.network.v1.productdetail.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.model.FavoriteList
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v1.model.PaymentOptionResult
import mobi.ixlato.network.v1.model.ProductDetailResult
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.response.whichstorein.WhichStoreInResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state besides `TAG`, so calls share nothing and may overlap; each result reaches only
 * the `LiveData` passed to that call.
 */
class FlProductDetailRepository{
    companion object {private const val TAG="ProductDetailRepository"}
    /**
     * `postValue` can be called from any thread. If two values are posted before the main thread
     * delivers them, observers see only the last one.
     */
    fun getProductDetailWithProductId(id:Long,data:MutableLiveData<Result<BaseResponseModel<ProductDetailResult?>?>>){
        RestControllerFactory.getInstance().productFactory.getProductDetail(id)
            .enqueue(object:Callback<BaseResponseModel<ProductDetailResult?>?>{
                override fun onResponse(call:Call<BaseResponseModel<ProductDetailResult?>?>,response:Response<BaseResponseModel<ProductDetailResult?>?>){
                    // A successful response with a null body posts nothing, so an observer waiting
                    // on `data` never gets a value for this call.
                    if(response.isSuccessful) response.body()?.let{data.postValue(Result.Success(it))}
                    else onFailure(call,Throwable(response.message()))
                }
                override fun onFailure(call:Call<BaseResponseModel<ProductDetailResult?>?>,t:Throwable){
                    Log.e(FlProductDetailRepository.TAG,"getProductDetailWithProductId OnFailure : ${t.message}")
                    // For an HTTP error, the message is `response.message()`, and the HTTP status
                    // is dropped in favor of -1. A throwable without a message yields an empty
                    // string rather than null.
                    val m=BaseResponseModel<ProductDetailResult?>().apply{success=false;message=t.message?:""}; data.postValue(Result.Error(m,-1))
                }
            })}

    fun getProductDetailWithProductVariantId(id:Long,data:MutableLiveData<Result<BaseResponseModel<ProductDetailResult?>?>>){
        // Same success and failure handling as the lookup by product id; only the endpoint and its
        // fixed extra argument differ.
        RestControllerFactory.getInstance().productFactory.getProductDetailWithVariant(id,"m")
            .enqueue(object:Callback<BaseResponseModel<ProductDetailResult?>?>{
                override fun onResponse(call:Call<BaseResponseModel<ProductDetailResult?>?>,response:Response<BaseResponseModel<ProductDetailResult?>?>){
                    if(response.isSuccessful) response.body()?.let{data.postValue(Result.Success(it))}
                    else onFailure(call,Throwable(response.message()))
                }
                override fun onFailure(call:Call<BaseResponseModel<ProductDetailResult?>?>,t:Throwable){
                    Log.e(FlProductDetailRepository.TAG,"getProductDetailWithProductVariantId OnFailure : ${t.message}")
                    val m=BaseResponseModel<ProductDetailResult?>().apply{success=false;message=t.message?:""}; data.postValue(Result.Error(m,-1))
                }
            })}

    fun deleteFromFavoriteList(product:ProductDetailResult,productListId:Int,data:MutableLiveData<Result<BaseResponseModel<*>?>>){
        // The user GUID is read from client preferences at call time, so the request acts for
        // whichever user is stored when the call is made.
        RestControllerFactory.getInstance().userFactory.deleteProductFromFavoriteList(NetWorkApplication.getClientPreferences().user.getGUID(),product.getID(),productListId)
            .enqueue(object:Callback<BaseResponseModel<*>?>{
                override fun onResponse(call:Call<BaseResponseModel<*>?>,response:Response<BaseResponseModel<*>?>){
                    // The analytics event is sent only after the success value is posted, with
                    // quantity 1 and null for the two optional arguments. A failed or empty
                    // response records nothing.
                    if(response.isSuccessful) response.body()?.let{data.postValue(Result.Success(it));BigDataManager.basketOperation("removeFromFavorite",product,null,NetWorkApplication.getClientPreferences().user,1,null)}
                    else onFailure(call,Throwable(response.message()))
                }
                override fun onFailure(call:Call<BaseResponseModel<*>?>,t:Throwable){
                    Log.e(FlProductDetailRepository.TAG,"deleteFromFavoriteList OnFailure : ${t.message}")
                    val m=BaseResponseModel<Any?>().apply{success=false;message=t.message?:""}; data.postValue(Result.Error(m,-1))
                }
            })}

    fun addToFavoriteList(product:ProductDetailResult,productListId:Int,variant:Option?,data:MutableLiveData<Result<BaseResponseModel<*>?>>){
        // A non-null `variant` selects the variant-specific endpoint with its variant id;
        // otherwise the plain product endpoint is used. Both pass 0 as the third argument.
        val f=RestControllerFactory.getInstance().userFactory
        (if(variant!=null) f.addToFavoriteWithVariant(NetWorkApplication.getClientPreferences().user.getGUID(),product.getID(),0,variant.getVariantID()) else f.addProductToFavoriteList(NetWorkApplication.getClientPreferences().user.getGUID(),product.getID(),0))
            .enqueue(object:Callback<BaseResponseModel<*>?>{
                override fun onResponse(call:Call<BaseResponseModel<*>?>,response:Response<BaseResponseModel<*>?>){
                    // Mirrors the removal path: the analytics event follows the posted success and
                    // is skipped for a null body.
                    if(response.isSuccessful) response.body()?.let{data.postValue(Result.Success(it));BigDataManager.basketOperation("addToFavorite",product,null,NetWorkApplication.getClientPreferences().user,1,null)}
                    else onFailure(call,Throwable(response.message()))
                }
                override fun onFailure(call:Call<BaseResponseModel<*>?>,t:Throwable){
                    // Builds the same failure model as the other methods, with `success` false and
                    // the message defaulting to empty.
                    val m=BaseResponseModel<Any?>().apply{success=false;message=t.message?:""}; data.postValue(Result.Error(m,-1))
                }
            })}

    fun getFavouriteList(data:MutableLiveData<Result<BaseResponseModel<FavoriteList?>?>>){
        // Fetches the lists for the GUID stored at call time. A null body posts nothing, as in the
        // other lookups.
        RestControllerFactory.getInstance().userFactory.getFavLists(NetWorkApplication.getClientPreferences().user.getGUID())
            .enqueue(object:Callback<BaseResponseModel<FavoriteList?>?>{
                override fun onResponse(call:Call<BaseResponseModel<FavoriteList?>?>,response:Response<BaseResponseModel<FavoriteList?>?>){
                    if(response.isSuccessful) response.body()?.let{data.postValue(Result.Success(it))}
                    else onFailure(call,Throwable(response.message()))
                }
                override fun onFailure(call:Call<BaseResponseModel<FavoriteList?>?>,t:Throwable){
                    Log.e(FlProductDetailRepository.TAG,"getFavouriteList OnFailure : ${t.message}")
                    val m=BaseResponseModel<FavoriteList?>().apply{success=false;message=t.message?:""}; data.postValue(Result.Error(m,-1))
                }
            })}

    fun getPaymentOptions(price:Double,data:MutableLiveData<Result<BaseResponseModel<PaymentOptionResult?>?>>){
        // The price is sent as given; the options returned depend on it, so callers pass the
        // amount they want installment options for.
        RestControllerFactory.getInstance().productFactory.getInstallmentOptions(price)
            .enqueue(object:Callback<BaseResponseModel<PaymentOptionResult?>?>{
                override fun onResponse(call:Call<BaseResponseModel<PaymentOptionResult?>?>,response:Response<BaseResponseModel<PaymentOptionResult?>?>){
                    if(response.isSuccessful) response.body()?.let{data.postValue(Result.Success(it))}
                    else onFailure(call,Throwable(response.message()))
                }
                override fun onFailure(call:Call<BaseResponseModel<PaymentOptionResult?>?>,t:Throwable){
                    val m=BaseResponseModel<PaymentOptionResult?>().apply{success=false;message=t.message?:""}; data.postValue(Result.Error(m,-1))
                }
            })}

    /**
     * The flow is cold: each collection enqueues a new request. It does not close after emitting
     * its single result; it stays open until the collector cancels, which then cancels the
     * request.
     */
    fun getProductWareHouseStocks(productId:Int):Flow<Result<BaseResponseModel<List<WhichStoreInResponseModel?>?>>> = callbackFlow{
        // The call is kept in a local so that `awaitClose` can cancel the same request it
        // enqueued.
        val call=RestControllerFactory.getInstance().productFactory.getProductWareHouseStocks(productId)
        call.enqueue(object:Callback<BaseResponseModel<List<WhichStoreInResponseModel?>?>?>{
            override fun onResponse(call:Call<BaseResponseModel<List<WhichStoreInResponseModel?>?>?>,response:Response<BaseResponseModel<List<WhichStoreInResponseModel?>?>?>){
                // `trySend` ignores whether the value was accepted. A null body emits nothing, so
                // a collector waiting for one item would suspend until it cancels.
                if(response.isSuccessful) response.body()?.let{trySend(Result.Success(it))}
                else onFailure(call,Throwable(response.message()))
            }
            override fun onFailure(call:Call<BaseResponseModel<List<WhichStoreInResponseModel?>?>?>,t:Throwable){
                // Errors are emitted as values rather than thrown, so collectors never see an
                // exception from this flow for network or HTTP failures.
                val m=BaseResponseModel<List<WhichStoreInResponseModel?>?>().apply{success=false;message=t.message?:""}; trySend(Result.Error(m,-1))
            }
        })
        // cancel the request when the collector stops
        awaitClose{call.cancel()}
    }
}
