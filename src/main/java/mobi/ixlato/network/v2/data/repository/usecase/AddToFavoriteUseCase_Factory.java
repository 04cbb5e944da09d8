/*
 * Produces AddToFavoriteUseCase objects wired to the favorite service, client preferences and an
 * UpdateFavoriteUseCase. The constructor or create captures the three providers. get() draws one
 * value from each and passes them through newInstance to the use case constructor, giving a fresh
 * use case on each call.
 */
package mobi.ixlato.network.v2.data.repository.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.service.FavoriteService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddToFavoriteUseCase_Factory implements Factory<AddToFavoriteUseCase> {
  private final Provider<FavoriteService> favoriteServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  /**
   * According to UpdateFavoriteUseCase_Factory, the update use case needs its own IO dispatcher,
   * favorite service, local data source and preferences, so resolving it can fan out into four
   * more providers.
   */
  private final Provider<UpdateFavoriteUseCase> updateFavoriteUseCaseProvider;

  public AddToFavoriteUseCase_Factory(Provider<FavoriteService> favoriteServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<UpdateFavoriteUseCase> updateFavoriteUseCaseProvider) {
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.updateFavoriteUseCaseProvider = updateFavoriteUseCaseProvider;
  }

  @Override
  public AddToFavoriteUseCase get() {
    // Arguments are resolved in the order service, preferences, update use case, and none of them
    // is kept after the call.
    return newInstance(favoriteServiceProvider.get(), clientPreferencesProvider.get(), updateFavoriteUseCaseProvider.get());
  }

  public static AddToFavoriteUseCase_Factory create(
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<UpdateFavoriteUseCase> updateFavoriteUseCaseProvider) {
    return new AddToFavoriteUseCase_Factory(favoriteServiceProvider, clientPreferencesProvider, updateFavoriteUseCaseProvider);
  }

  /**
   * Lets code that already holds concrete instances build the use case directly, passing them in
   * constructor order.
   */
  public static AddToFavoriteUseCase newInstance(FavoriteService favoriteService,
      ClientPreferences clientPreferences, UpdateFavoriteUseCase updateFavoriteUseCase) {
    return new AddToFavoriteUseCase(favoriteService, clientPreferences, updateFavoriteUseCase);
  }
}
