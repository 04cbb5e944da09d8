/*
 * Builds FavoritesViewModel instances for Dagger. The factory keeps two providers and, on each
 * get(), pulls a repository and an analytics object from them, then passes both to the view model
 * constructor.
 */
package mobi.ixlato.network.v2.presentation.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.FavoriteRepository;
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<FavoriteRepository> repositoryProvider;

  private final Provider<BaseAnalytics> analyticsProvider;

  public FavoritesViewModel_Factory(Provider<FavoriteRepository> repositoryProvider,
      Provider<BaseAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Both providers are asked again on every call, so whether the repository and analytics are
    // shared depends on their bindings' scopes, not on this factory.
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<FavoriteRepository> repositoryProvider, Provider<BaseAnalytics> analyticsProvider) {
    return new FavoritesViewModel_Factory(repositoryProvider, analyticsProvider);
  }

  /**
   * Static entry point for callers that already hold the two objects and don't need the providers.
   */
  public static FavoritesViewModel newInstance(FavoriteRepository repository,
      BaseAnalytics analytics) {
    return new FavoritesViewModel(repository, analytics);
  }
}
