/*
 * Turns one callback-based Retrofit call for filter attribute aggregation into a cold Flow of Any.
 * Each collection builds a request from the arguments and enqueues it. The result or an error
 * string goes into the same channel, so collectors must check the type. The flow never closes by
 * itself; collector cancellation cancels the call.
 */
package mobi.ixlato.network.v1.productfilter.repository

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import mobi.ixlato.network.v1.connection.Factories.ProductFactory
import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.productfilter.model.FilterAttributeAggregationRequest
import mobi.ixlato.network.v1.productfilter.model.FilterAttributeAggregationResponse
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.Response

class FlProductFilterRepository {

    /**
     * Lazy, so the factory singleton is first fetched on the first request, not at construction.
     */
    private val productListRepository: ProductFactory by lazy {
        RestControllerFactory.getInstance().productFactory
    }

    fun getAggregationFilterJson(
        categoryId: String?,
        minPrice: Int?,
        maxPrice: Int?,
        filters: String?,
        searchKey: String?,
        priceRange: String?,
        isCustomSearch: Boolean?,

        ): Flow<Any> = callbackFlow {
        val aggregationFilterJson =
            productListRepository.getAggregationFilterJson(
                FilterAttributeAggregationRequest(
                    categoryId,
                    minPrice,
                    maxPrice,
                    filters,
                    searchKey,
                    priceRange,

                    ), isCustomSearch
            )
        aggregationFilterJson.enqueue(object :
            NetworkCallback<BaseResponseModel<FilterAttributeAggregationResponse>>() {

            override fun onResponse(
                call: Call<BaseResponseModel<FilterAttributeAggregationResponse>>,
                response: Response<BaseResponseModel<FilterAttributeAggregationResponse>>,
            ) {
                // Non-2xx statuses go through onFailure with a message-less Throwable, so the
                // collector receives just "java.lang.Throwable".
                if (response.isSuccessful.not()) {
                    onFailure(call, Throwable())
                    return
                }
                // A successful response with a null body emits nothing.
                response.body()?.let { baseResponseModel ->

                    when (baseResponseModel.isSuccess) {
                        true -> {
                            try {
                                trySend(baseResponseModel.result!!)
                            } catch (e: Exception) {
                                // A missing result or failed send is ignored
                            }
                        }

                        // Server-reported failure: the body's message becomes the throwable's
                        // message, emitted as "java.lang.Throwable: <message>".
                        false -> onFailure(
                            call,
                            Throwable(response.body()?.message)
                        )
                    }
                }
            }

            override fun onFailure(
                call: Call<BaseResponseModel<FilterAttributeAggregationResponse>>,
                t: Throwable,
            ) {
                // The base NetworkCallback handling runs before the string is sent.
                super.onFailure(call, t)
                // Errors are emitted into the flow as their string form
                trySend(t.toString())
            }
        })
        // Cancelling the pending call when collection ends stops the network request.
        awaitClose { aggregationFilterJson.cancel() }
    }

}
