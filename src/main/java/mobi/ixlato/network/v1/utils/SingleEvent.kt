package mobi.ixlato.network.v1.utils

/**
 * A wrapper for data that represents an event.
 */
class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first call gets the content. Every later call returns null, so a null here can
        // also mean "already consumed".
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
