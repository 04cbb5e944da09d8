/*
 * A Hilt module installed in the singleton component that builds app-wide preference, analytics,
 * push-messaging and event-logging objects from the application context. Each provider is scoped
 * with Singleton, so the component creates each object once and reuses it. PreferencesManager is
 * the only provider that depends on another binding here: it receives the ClientPreferences from
 * provideClientPreferences.
 */
package mobi.ixlato.network.v2.di

import android.content.Context
import com.dengage.sdk.DengageManager
import com.facebook.appevents.AppEventsLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.local.favoritedatastore.FavoritePreferencesManager
import mobi.ixlato.network.v2.data.local.favoritedatastore.FavoritePreferencesManagerImpl
import mobi.ixlato.network.v2.data.local.manager.PreferencesManager
import mobi.ixlato.network.v2.data.local.manager.PreferencesManagerImpl
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics
import mobi.ixlato.network.v2.util.analytics.util.getAnalytics
import mobi.ixlato.network.v2.util.eventLogger.FacebookEventLogger
import mobi.ixlato.network.v2.util.eventLogger.FacebookEventLoggerImpl

@[InstallIn(SingletonComponent::class) Module]
object AppModule {

    @Provides
    @Singleton
    fun provideClientPreferences(@ApplicationContext context: Context): ClientPreferences {
        return ClientPreferences(context)
    }

    @Provides
    @Singleton
    fun provideAnalytics(@ApplicationContext context: Context): BaseAnalytics {
        // The analytics object comes from the getAnalytics extension on Context; this module only
        // caches it as a singleton.
        return context.getAnalytics()
    }

    @Provides
    @Singleton
    fun provideFavoriteListHandler(@ApplicationContext context: Context): FavoritePreferencesManager {
        return FavoritePreferencesManagerImpl(context)
    }

    @Provides
    @Singleton
    fun providePreferencesManager(
        @ApplicationContext context: Context,
        clientPreferences: ClientPreferences
    ): PreferencesManager {
        // clientPreferences is the same singleton instance that other classes get injected.
        return PreferencesManagerImpl(context, clientPreferences)
    }

    @Provides
    @Singleton
    fun provideDengageManager(@ApplicationContext context: Context): DengageManager {
        // The manager comes from the SDK's getInstance call rather than from a constructor.
        return DengageManager.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideAppEventsLogger(@ApplicationContext context: Context): FacebookEventLogger {
        // Wraps a Facebook AppEventsLogger, created from the application context, behind the
        // FacebookEventLogger interface so callers never use the SDK type directly.
        return FacebookEventLoggerImpl(AppEventsLogger.newLogger(context))
    }

}
