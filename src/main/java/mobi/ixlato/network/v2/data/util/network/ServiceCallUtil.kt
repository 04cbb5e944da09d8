/*
 * Wraps a suspending service call in a flow that emits OnLoading and then one final result. The
 * call runs on the IO dispatcher. safeApiCall turns both the server's isSuccess flag and any
 * thrown exception into a NetworkResult, so collectors get a result instead of the exception.
 */
package mobi.ixlato.network.v2.data.util.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.HttpException
import java.io.IOException
import kotlin.NoWhenBranchMatchedException

fun <T : Any> sendRequest(
    serviceCall: suspend () -> BaseResponseModel<T>
): Flow<NetworkResult<T>> = flow {
    emit(NetworkResult.OnLoading)
    val result = safeApiCall { serviceCall() }
    emit(result)
}.flowOn(Dispatchers.IO)

private suspend fun <T> safeApiCall(
    apiCall: suspend () -> BaseResponseModel<T>
): NetworkResult<T> {
    return try {
        val response = apiCall()
        // When isSuccess is true the result is OnSuccess with the result and action; when it is
        // false the result is OnError with the server's message.
        if (response.isSuccess) {
            NetworkResult.OnSuccess(response.result, response.action)
        } else if (!response.isSuccess) {
            NetworkResult.OnError(response.message)
        } else {
            throw NoWhenBranchMatchedException()
        }
    } catch (throwable: Throwable) {

        // All three branches build OnError from the throwable's message, which may be null.
        when (throwable) {
            is IOException -> {
                NetworkResult.OnError(throwable.message)
            }
            is HttpException -> {
                NetworkResult.OnError(throwable.message)
            }
            else -> {
                NetworkResult.OnError(throwable.message)
            }
        }
    }
}
