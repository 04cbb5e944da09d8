/*
 * Models a call as succeeded, failed or still loading, where a failure carries a value of the same
 * type plus an optional status code. Each chaining hook runs only for its matching state and
 * returns the same instance, so the hooks can be strung together in any order.
 */
package mobi.ixlato.network.v1.utils

sealed class Result<out T> {
    class Success<T>(val value: T) : Result<T>()
    class Error<T>(val value: T, val statusCode: Int? = null) : Result<T>()
    object Loading: Result<Nothing>()

    // Kullanım kolaylığı için kanca fonksiyonları (Opsiyonel)
    fun onSuccess(success: (T) -> Unit): Result<T> {
        if (this is Success) success(value)
        return this
    }

    fun onError(errorHandler: (T?) -> Unit): Result<T> {
        if (this is Error) errorHandler(value)
        return this
    }

    fun onLoading(loadingHandler: () -> Unit): Result<T> {
        if(this is Loading) loadingHandler()
        return this
    }
}
