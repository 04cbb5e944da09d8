/*
 * Creates DeleteFromFavoriteUseCase objects from four dependencies: the favorite service, client
 * preferences, an UpdateFavoriteUseCase and the local data source. The factory holds one provider
 * per dependency. get() resolves them in declaration order and forwards them to newInstance, the
 * one place that calls the use case constructor. No instance is cached, so each get() returns a
 * new object.
 */
package mobi.ixlato.network.v2.data.repository.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.local.LocalDataSource;
import mobi.ixlato.network.v2.data.service.FavoriteService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteFromFavoriteUseCase_Factory implements Factory<DeleteFromFavoriteUseCase> {
  private final Provider<FavoriteService> favoriteServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  /**
   * AddToFavoriteUseCase_Factory also takes an UpdateFavoriteUseCase provider, so whether the two
   * favorite use cases share one update use case depends on how this provider is bound.
   */
  private final Provider<UpdateFavoriteUseCase> updateFavoriteUseCaseProvider;

  /**
   * Of the two favorite factories, only this one also takes the local data source directly.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  /**
   * The four providers are stored without validation, so a null provider fails only at the next
   * get(), with a NullPointerException.
   */
  public DeleteFromFavoriteUseCase_Factory(Provider<FavoriteService> favoriteServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<UpdateFavoriteUseCase> updateFavoriteUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.updateFavoriteUseCaseProvider = updateFavoriteUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DeleteFromFavoriteUseCase get() {
    return newInstance(favoriteServiceProvider.get(), clientPreferencesProvider.get(), updateFavoriteUseCaseProvider.get(), localDataSourceProvider.get());
  }

  public static DeleteFromFavoriteUseCase_Factory create(
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<UpdateFavoriteUseCase> updateFavoriteUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new DeleteFromFavoriteUseCase_Factory(favoriteServiceProvider, clientPreferencesProvider, updateFavoriteUseCaseProvider, localDataSourceProvider);
  }

  /**
   * Parameters follow the use case constructor's order, so adding a dependency means changing the
   * fields, the constructor, create, get and this method together.
   */
  public static DeleteFromFavoriteUseCase newInstance(FavoriteService favoriteService,
      ClientPreferences clientPreferences, UpdateFavoriteUseCase updateFavoriteUseCase,
      LocalDataSource localDataSource) {
    return new DeleteFromFavoriteUseCase(favoriteService, clientPreferences, updateFavoriteUseCase, localDataSource);
  }
}
