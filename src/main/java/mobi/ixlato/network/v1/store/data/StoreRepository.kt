/*
 * Wraps the pickup-location request in a cold Flow. Each collection runs the block, which enqueues
 * the call from storesFactory, reports the outcome as a Resource and cancels the call when the
 * collector stops.
 */
package mobi.ixlato.network.v1.store.data

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.OfflineStore
import mobi.ixlato.network.v1.utils.Resource
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

import retrofit2.Call
import retrofit2.Response

class StoreRepository {

    fun fetchPickupLocationList(): Flow<Resource<List<OfflineStore>>> = callbackFlow {

        val pickupLocationList = RestControllerFactory.getInstance().storesFactory.pickupLocationList
        pickupLocationList.enqueue(object : NetworkCallback<BaseResponseModel<List<OfflineStore>>>() {
            override fun onResponse(
                    call: Call<BaseResponseModel<List<OfflineStore>>>,
                    response: Response<BaseResponseModel<List<OfflineStore>>>
            ) {
                // Success needs a successful response with a body and a non-null result. Any other
                // response goes through onFailure with the body's message, which is null when the
                // body is missing, so callers get a single Error path.
                if (response.isSuccessful && response.body() != null && response.body()?.result != null) {
                    try {
                        trySend(Resource.Success(response.body()?.result!!))
                    }
                    catch (e: Exception) {

                    }
                }
                else {
                    onFailure(call, Throwable(response.body()?.message))
                }
            }

            override fun onFailure(
                    call: Call<BaseResponseModel<List<OfflineStore>>>,
                    t: Throwable
            ) {
                super.onFailure(call, t)
                trySend(Resource.Error(t.message))
            }
        })

        // Keeps the flow open until the collector cancels, then cancels the pending request.
        awaitClose {
            pickupLocationList.cancel()
        }
    }
}
