/*
 * Builds UpdateFavoriteUseCase objects from an IO coroutine dispatcher, the favorite service, the
 * local data source and client preferences. get() asks each stored provider for a value and passes
 * the four results to newInstance, which calls the use case constructor. The add and delete
 * favorite factories both take an UpdateFavoriteUseCase provider, so this factory can sit
 * underneath either of them.
 */
package mobi.ixlato.network.v2.data.repository.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.local.LocalDataSource;
import mobi.ixlato.network.v2.data.service.FavoriteService;

@ScopeMetadata
@QualifierMetadata("mobi.ixlato.network.v2.di.Dispatcher")
@DaggerGenerated
public final class UpdateFavoriteUseCase_Factory implements Factory<UpdateFavoriteUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The add and delete favorite factories also request this service type themselves, so those use
   * cases receive it both directly and inside this update use case.
   */
  private final Provider<FavoriteService> favoriteServiceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  /**
   * The providers are only stored here, so any problem with a binding appears at get() time.
   */
  public UpdateFavoriteUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public UpdateFavoriteUseCase get() {
    // Creates a new use case on each call, resolving the dispatcher first and the preferences
    // last.
    return newInstance(ioDispatcherProvider.get(), favoriteServiceProvider.get(), localDataSourceProvider.get(), clientPreferencesProvider.get());
  }

  /**
   * Has the same effect as the constructor and adds no caching.
   */
  public static UpdateFavoriteUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new UpdateFavoriteUseCase_Factory(ioDispatcherProvider, favoriteServiceProvider, localDataSourceProvider, clientPreferencesProvider);
  }

  /**
   * Parameters mirror the use case constructor, so it can be built without providers.
   */
  public static UpdateFavoriteUseCase newInstance(CoroutineDispatcher ioDispatcher,
      FavoriteService favoriteService, LocalDataSource localDataSource,
      ClientPreferences clientPreferences) {
    return new UpdateFavoriteUseCase(ioDispatcher, favoriteService, localDataSource, clientPreferences);
  }
}
