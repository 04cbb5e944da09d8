/*
 * Binds each AppDispatchers value to the matching kotlinx.coroutines dispatcher. Classes then
 * inject a CoroutineDispatcher annotated with Dispatcher(...). The providers are unscoped, but
 * each returns one of the shared Dispatchers objects.
 */
package mobi.ixlato.network.v2.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@[InstallIn(SingletonComponent::class) Module]
object DispatchersModule {

    @Provides
    @Dispatcher(AppDispatchers.IO)
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Dispatcher(AppDispatchers.Main)
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    @Dispatcher(AppDispatchers.Default)
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Unconfined starts the coroutine in the caller's thread and resumes it in whatever thread the
     * suspending call resumes on.
     */
    @Provides
    @Dispatcher(AppDispatchers.Unconfined)
    fun providesUnconfinedDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
}
