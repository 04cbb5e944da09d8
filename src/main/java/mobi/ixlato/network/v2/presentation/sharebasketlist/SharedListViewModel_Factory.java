/*
 * Creates SharedListViewModel instances for Dagger from providers of a shared-list repository,
 * client preferences and an analytics object. The providers are stored at construction and
 * resolved in get, which calls each one and passes the three results to newInstance. Each call to
 * get therefore yields a new view model.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.repository.SharedListRepository;
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedListViewModel_Factory implements Factory<SharedListViewModel> {
  private final Provider<SharedListRepository> sharedListRepositoryProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  // Typed as BaseAnalytics, so whichever binding exists for that type is what the view model
  // receives.
  private final Provider<BaseAnalytics> analyticsProvider;

  public SharedListViewModel_Factory(
      Provider<SharedListRepository> sharedListRepositoryProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<BaseAnalytics> analyticsProvider) {
    this.sharedListRepositoryProvider = sharedListRepositoryProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SharedListViewModel get() {
    // Resolves the repository, then the preferences, then analytics, following Java's
    // left-to-right argument evaluation.
    return newInstance(sharedListRepositoryProvider.get(), clientPreferencesProvider.get(), analyticsProvider.get());
  }

  public static SharedListViewModel_Factory create(
      Provider<SharedListRepository> sharedListRepositoryProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<BaseAnalytics> analyticsProvider) {
    return new SharedListViewModel_Factory(sharedListRepositoryProvider, clientPreferencesProvider, analyticsProvider);
  }

  // Direct constructor path that bypasses the providers when the three dependencies are already
  // available.
  public static SharedListViewModel newInstance(SharedListRepository sharedListRepository,
      ClientPreferences clientPreferences, BaseAnalytics analytics) {
    return new SharedListViewModel(sharedListRepository, clientPreferences, analytics);
  }
}
