/*
 * Names the coroutine dispatchers that the Dispatcher qualifier can select.
 */
package mobi.ixlato.network.v2.di

enum class AppDispatchers {
    IO,
    Main,
    Default,
    Unconfined
}
