/*
 * Fetches product lists, either by category or by search term, and the filter aggregation for a
 * listing. The two list methods enqueue Retrofit calls through a lazily obtained product factory
 * and write Result or Error into the caller's LiveData. The aggregation method wraps its call in a
 * cold Flow instead. Server-reported failures keep the server's message, while HTTP and transport
 * failures in the list methods are replaced by one fixed message.
 */
package mobi.ixlato.network.productlist.repository

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import mobi.ixlato.network.productlist.viewstate.FlProductListState
import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.Factories.ProductFactory
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.ProductList
import mobi.ixlato.network.v1.productfilter.model.FilterAttributeAggregationRequest
import mobi.ixlato.network.v1.productfilter.model.FilterAttributeAggregationResponse
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.Response

class FlProductListRepository {
    /**
     * Resolved from the shared singleton on first use and then reused by all three methods of this
     * repository.
     */
    private val productFactory: ProductFactory by lazy {
        RestControllerFactory.getInstance().productFactory
    }

    /**
     * isClearBeforeAdd is not sent to the server; it is only handed back inside Result alongside
     * the page data.
     */
    fun getProductList(
        token: String,
        isClearBeforeAdd: Boolean,
        categoryId: Int,
        page: Int,
        dropListingPageSize: Int,
        orderOption: String,
        minPrice: Double?,
        maxPrice: Double?,
        filters: String,
        priceRange: String?,
        stateHandler: MutableLiveData<FlProductListState>
    ) {
        productFactory.getProductList(
            token,
            categoryId,
            page,
            dropListingPageSize,
            orderOption,
            minPrice,
            maxPrice,
            filters,
            priceRange
        ).enqueue(object : NetworkCallback<BaseResponseModel<ProductList>>() {
            override fun onResponse(
                call: Call<BaseResponseModel<ProductList>>,
                response: Response<BaseResponseModel<ProductList>>
            ) {
                if (response.isSuccessful) {
                    // A successful HTTP response with a null body sets no state at all, so the
                    // LiveData keeps its previous value.
                    response.body()?.let {
                        when (it.isSuccess) {
                            true -> {
                                // result is required to be non-null whenever isSuccess is true.
                                stateHandler.value =
                                    FlProductListState.Result(it.result!!, isClearBeforeAdd)
                            }
                            false -> {
                                // Here the server's own message is kept, unlike onFailure, which
                                // discards any message.
                                stateHandler.value =
                                    FlProductListState.Error(it.message)
                            }
                        }
                    }
                } else {
                    // An empty Throwable is enough, because onFailure ignores t and sets the fixed
                    // message anyway.
                    onFailure(call, Throwable())
                }

            }

            override fun onFailure(call: Call<BaseResponseModel<ProductList>>, t: Throwable) {
                super.onFailure(call, t)
                // Every transport or HTTP failure ends here with the same fixed text; the cause in
                // t is not forwarded to the state.
                stateHandler.value = FlProductListState.Error("Beklenmeyen bir hata oluştu")
            }
        })
    }

    /**
     * Same result handling as getProductList, but it queries by searchKey instead of categoryId
     * and forwards isCustomSearch.
     */
    fun getProductLisWithSearch(
        token: String,
        isClearBeforeAdd: Boolean,
        searchKey: String,
        page: Int,
        dropListingPageSize: Int,
        orderOption: String,
        minPrice: Double?,
        maxPrice: Double?,
        filters: String,
        priceRange: String?,
        stateHandler: MutableLiveData<FlProductListState>,
        isCustomSearch: Boolean?
    ) {
       productFactory.productSearchWithFilter(token,searchKey,page,dropListingPageSize, orderOption, minPrice, maxPrice, filters, priceRange,isCustomSearch).enqueue(object : NetworkCallback<BaseResponseModel<ProductList>>() {
           override fun onResponse(call: Call<BaseResponseModel<ProductList>>, response: Response<BaseResponseModel<ProductList>>) {
               if (response.isSuccessful) {
                   response.body()?.let {
                       when (it.isSuccess) {
                           true -> {
                               stateHandler.value =
                                   FlProductListState.Result(it.result!!, isClearBeforeAdd)
                           }
                           false -> {
                               stateHandler.value =
                                   FlProductListState.Error(it.message)
                           }
                       }
                   }
               } else {
                   onFailure(call, Throwable())
               }
           }

           override fun onFailure(call: Call<BaseResponseModel<ProductList>>, t: Throwable) {
               super.onFailure(call, t)
               stateHandler.value = FlProductListState.Error("Beklenmeyen bir hata oluştu")
           }

       })
    }

    /**
     * Each collection builds a new request and enqueues its own call, then emits Filter on success
     * or Error on failure. No code path closes the channel, so the flow stays open after emitting
     * until the collector cancels. Unlike the list methods, prices are Int here.
     */
    fun getAggregationFilterJson(
        categoryId: String?,
        minPrice: Int?,
        maxPrice: Int?,
        filters: String?,
        searchKey: String?,
        priceRange: String?,
        isCustomSearch: Boolean?
    ): Flow<FlProductListState> = callbackFlow{
        val aggregationFilterJson = productFactory.getAggregationFilterJson(FilterAttributeAggregationRequest(categoryId, minPrice, maxPrice, filters,searchKey, priceRange), isCustomSearch)
        aggregationFilterJson.enqueue(object : NetworkCallback<BaseResponseModel<FilterAttributeAggregationResponse>>(){
            override fun onResponse(call: Call<BaseResponseModel<FilterAttributeAggregationResponse>>, response: Response<BaseResponseModel<FilterAttributeAggregationResponse>>) {
                if (response.isSuccessful) {
                    // A null body emits nothing, leaving the collector waiting until it cancels.
                    response.body()?.let {
                        when (it.isSuccess) {
                            true -> {
                               // If result is null, the exception from !! is caught here and
                               // nothing is emitted.
                               try {
                                   trySend(FlProductListState.Filter(it.result!!))
                               } catch (e: Exception) {
                               }
                            }
                            false -> {
                                // Error is built from t.toString(), so a server message "x"
                                // reaches the state as "java.lang.Throwable: x".
                                onFailure(call, Throwable(response.body()?.message))
                            }
                        }
                    }
                } else {
                    // With no message, t.toString() is just "java.lang.Throwable".
                    onFailure(call, Throwable())
                }
            }

            override fun onFailure(call: Call<BaseResponseModel<FilterAttributeAggregationResponse>>, t: Throwable) {
                super.onFailure(call, t)
                trySend(FlProductListState.Error(t.toString()))
            }
        })
        // callbackFlow requires awaitClose to keep the producer alive. When the collector cancels,
        // the pending Retrofit call is cancelled too.
        awaitClose {
            aggregationFilterJson.cancel()
        }
    }
}
