// Stand-in for the Dengage SDK callback (not served by any registry here): called members only.
package com.dengage.sdk.callback

interface DengageCallback<T> {
    fun onResult(result: T)
    fun onError(error: DengageError)
}
