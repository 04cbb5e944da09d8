/*
 * Qualifier that selects an injected CoroutineDispatcher by its AppDispatchers value.
 */
package mobi.ixlato.network.v2.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val appDispatcher: AppDispatchers)
