/*
 * The three states a request passes through: loading, success with nullable data and an optional
 * action, or error with a nullable message.
 */
package mobi.ixlato.network.v2.data.util.network

import mobi.ixlato.network.v2.data.model.base.ActionModel

sealed class NetworkResult<out T> {
    object OnLoading : NetworkResult<Nothing>()
    data class OnSuccess<out T>(val data: T?, val action: ActionModel? = null) : NetworkResult<T>()
    data class OnError(val message: String?) : NetworkResult<Nothing>()
}
