/*
 * Builds LocalDataSourceImpl objects for a Dagger graph from four inputs: a preferences manager, a
 * favorites preferences manager, client preferences and an IO coroutine dispatcher. The four
 * providers are captured once, through the constructor or create. Each get() call asks every
 * provider for a value in that fixed order and passes the four values to newInstance. The factory
 * keeps no built object, so each get() yields a fresh LocalDataSourceImpl, and the empty scope
 * metadata marks the binding as unscoped.
 */
package mobi.ixlato.network.v2.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.local.favoritedatastore.FavoritePreferencesManager;
import mobi.ixlato.network.v2.data.local.manager.PreferencesManager;

/**
 * The Dispatcher qualifier recorded here means at least one injected input is matched by
 * qualifier, not by its type alone.
 */
@ScopeMetadata
@QualifierMetadata("mobi.ixlato.network.v2.di.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataSourceImpl_Factory implements Factory<LocalDataSourceImpl> {
  // Held unresolved: the manager is fetched only when get() runs, so creating the factory does not
  // create its dependencies.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FavoritePreferencesManager> favoritePreferencesManagerProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LocalDataSourceImpl_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FavoritePreferencesManager> favoritePreferencesManagerProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // No null checks are made, so a null provider shows up as a NullPointerException only on the
    // first get() call.
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.favoritePreferencesManagerProvider = favoritePreferencesManagerProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LocalDataSourceImpl get() {
    // Providers are resolved left to right, so if the favorites provider throws, the preferences
    // manager has already been fetched and is simply dropped.
    return newInstance(preferencesManagerProvider.get(), favoritePreferencesManagerProvider.get(), clientPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static LocalDataSourceImpl_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FavoritePreferencesManager> favoritePreferencesManagerProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LocalDataSourceImpl_Factory(preferencesManagerProvider, favoritePreferencesManagerProvider, clientPreferencesProvider, ioDispatcherProvider);
  }

  public static LocalDataSourceImpl newInstance(PreferencesManager preferencesManager,
      FavoritePreferencesManager favoritePreferencesManager,
      ClientPreferences clientPreferences, CoroutineDispatcher ioDispatcher) {
    // Skips the providers, letting a caller that already holds all four objects build the data
    // source directly.
    return new LocalDataSourceImpl(preferencesManager, favoritePreferencesManager, clientPreferences, ioDispatcher);
  }
}
