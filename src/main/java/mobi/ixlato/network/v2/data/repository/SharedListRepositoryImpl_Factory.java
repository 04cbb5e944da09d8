/*
 * Builds SharedListRepositoryImpl from a ProductRecommendationService, a FavoriteService and an
 * AddToFavoriteUseCase. It is the only factory here with no ClientPreferences input. The
 * constructor stores the three providers, and get resolves them in that order and passes them to
 * newInstance, which calls the repository constructor. create is the static way to obtain the
 * factory from providers.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.usecase.AddToFavoriteUseCase;
import mobi.ixlato.network.v2.data.service.FavoriteService;
import mobi.ixlato.network.v2.data.service.ProductRecommendationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedListRepositoryImpl_Factory implements Factory<SharedListRepositoryImpl> {
  private final Provider<ProductRecommendationService> productRecommendationServiceProvider;

  private final Provider<FavoriteService> favoriteServiceProvider;

  // The use case comes from its own provider, so that provider resolves the use case's
  // dependencies, not this factory.
  private final Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider;

  public SharedListRepositoryImpl_Factory(
      Provider<ProductRecommendationService> productRecommendationServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider) {
    this.productRecommendationServiceProvider = productRecommendationServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.addToFavoriteUseCaseProvider = addToFavoriteUseCaseProvider;
  }

  @Override
  public SharedListRepositoryImpl get() {
    // Every get yields a new repository. A failure in any provider stops construction before the
    // repository constructor runs.
    return newInstance(productRecommendationServiceProvider.get(), favoriteServiceProvider.get(), addToFavoriteUseCaseProvider.get());
  }

  public static SharedListRepositoryImpl_Factory create(
      Provider<ProductRecommendationService> productRecommendationServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider) {
    return new SharedListRepositoryImpl_Factory(productRecommendationServiceProvider, favoriteServiceProvider, addToFavoriteUseCaseProvider);
  }

  public static SharedListRepositoryImpl newInstance(
      ProductRecommendationService productRecommendationService, FavoriteService favoriteService,
      AddToFavoriteUseCase addToFavoriteUseCase) {
    // Argument order follows the repository constructor exactly, and each type is distinct, so a
    // mismatch would not compile.
    return new SharedListRepositoryImpl(productRecommendationService, favoriteService, addToFavoriteUseCase);
  }
}
