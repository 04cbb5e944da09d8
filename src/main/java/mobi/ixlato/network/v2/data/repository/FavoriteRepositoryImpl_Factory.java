/*
 * Builds FavoriteRepositoryImpl objects for Dagger from eight dependency providers. The
 * constructor and create only store the providers, and nothing is resolved until get() runs. get()
 * asks each provider for a value and hands all eight to newInstance, which calls the repository
 * constructor. newInstance can also be called directly with ready-made objects, which skips the
 * providers.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.local.LocalDataSource;
import mobi.ixlato.network.v2.data.repository.usecase.AddToCartUseCase;
import mobi.ixlato.network.v2.data.repository.usecase.AddToFavoriteUseCase;
import mobi.ixlato.network.v2.data.repository.usecase.DeleteFromFavoriteUseCase;
import mobi.ixlato.network.v2.data.repository.usecase.UpdateFavoriteUseCase;
import mobi.ixlato.network.v2.data.service.FavoriteService;
import mobi.ixlato.network.v2.data.service.UserService;

/**
 * The empty scope and qualifier metadata mean the binding has no scope and no constructor
 * parameter carries a qualifier. Any provider bound to the plain type therefore fits.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  /**
   * Each field holds a provider, not a value, so a dependency is looked up again on every get()
   * call. Whether that gives back the same object each time is decided by the provider, not here.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<FavoriteService> favoriteServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  private final Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider;

  private final Provider<DeleteFromFavoriteUseCase> deleteFromFavoriteUseCaseProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  private final Provider<UpdateFavoriteUseCase> updateFavoriteUseCaseProvider;

  /**
   * Stores the providers as given, with no null check. A missing provider therefore shows up only
   * as a NullPointerException when get() first calls it.
   */
  public FavoriteRepositoryImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider,
      Provider<DeleteFromFavoriteUseCase> deleteFromFavoriteUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<UpdateFavoriteUseCase> updateFavoriteUseCaseProvider) {
    this.userServiceProvider = userServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.addToFavoriteUseCaseProvider = addToFavoriteUseCaseProvider;
    this.deleteFromFavoriteUseCaseProvider = deleteFromFavoriteUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.updateFavoriteUseCaseProvider = updateFavoriteUseCaseProvider;
  }

  @Override
  public FavoriteRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are called in parameter order; if
    // one throws, the later ones are never called and no repository is built. A new repository is
    // constructed on every call, so any sharing of instances is up to whoever holds this factory.
    return newInstance(userServiceProvider.get(), favoriteServiceProvider.get(), clientPreferencesProvider.get(), addToFavoriteUseCaseProvider.get(), deleteFromFavoriteUseCaseProvider.get(), localDataSourceProvider.get(), addToCartUseCaseProvider.get(), updateFavoriteUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order as the fields and
   * as newInstance takes their values.
   */
  public static FavoriteRepositoryImpl_Factory create(Provider<UserService> userServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider,
      Provider<DeleteFromFavoriteUseCase> deleteFromFavoriteUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<UpdateFavoriteUseCase> updateFavoriteUseCaseProvider) {
    return new FavoriteRepositoryImpl_Factory(userServiceProvider, favoriteServiceProvider, clientPreferencesProvider, addToFavoriteUseCaseProvider, deleteFromFavoriteUseCaseProvider, localDataSourceProvider, addToCartUseCaseProvider, updateFavoriteUseCaseProvider);
  }

  /**
   * Passes its arguments unchanged and in the same order to the repository constructor. It builds
   * the repository without any providers.
   */
  public static FavoriteRepositoryImpl newInstance(UserService userService,
      FavoriteService favoriteService, ClientPreferences clientPreferences,
      AddToFavoriteUseCase addToFavoriteUseCase,
      DeleteFromFavoriteUseCase deleteFromFavoriteUseCase, LocalDataSource localDataSource,
      AddToCartUseCase addToCartUseCase, UpdateFavoriteUseCase updateFavoriteUseCase) {
    return new FavoriteRepositoryImpl(userService, favoriteService, clientPreferences, addToFavoriteUseCase, deleteFromFavoriteUseCase, localDataSource, addToCartUseCase, updateFavoriteUseCase);
  }
}
