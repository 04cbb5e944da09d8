/*
 * Holds either a successful value or a nullable error message.
 */
package mobi.ixlato.network.v1.utils

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val message: String?) : Resource<Nothing>()
}
