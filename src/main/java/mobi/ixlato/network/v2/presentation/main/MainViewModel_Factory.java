/*
 * Creates MainViewModel objects for Dagger from seven dependencies: local data, the cart badge
 * count use case, the deeplink and main repositories, analytics, the splash use case and client
 * preferences. The constructor and create only store the providers; nothing is resolved until get.
 * get asks every provider for a value and forwards the values to newInstance, which calls the view
 * model's constructor. A change to MainViewModel's constructor needs matching changes to the
 * fields, both construction methods and every argument list here.
 */
package mobi.ixlato.network.v2.presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.local.LocalDataSource;
import mobi.ixlato.network.v2.data.repository.DeeplinkRepository;
import mobi.ixlato.network.v2.data.repository.MainRepository;
import mobi.ixlato.network.v2.data.repository.usecase.GetCartBadgeCountUseCase;
import mobi.ixlato.network.v2.data.repository.usecase.SplashUseCase;
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are looked up afresh on every
   * get and keep their own scopes.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<GetCartBadgeCountUseCase> getCartBadgeCountUseCaseProvider;

  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  private final Provider<BaseAnalytics> analyticsProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<SplashUseCase> splashUseCaseProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public MainViewModel_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<GetCartBadgeCountUseCase> getCartBadgeCountUseCaseProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<BaseAnalytics> analyticsProvider, Provider<MainRepository> mainRepositoryProvider,
      Provider<SplashUseCase> splashUseCaseProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.getCartBadgeCountUseCaseProvider = getCartBadgeCountUseCaseProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.splashUseCaseProvider = splashUseCaseProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are called left to right in the constructor's parameter order; if any provider
    // throws, no view model is built.
    return newInstance(localDataSourceProvider.get(), getCartBadgeCountUseCaseProvider.get(), deeplinkRepositoryProvider.get(), analyticsProvider.get(), mainRepositoryProvider.get(), splashUseCaseProvider.get(), clientPreferencesProvider.get());
  }

  public static MainViewModel_Factory create(Provider<LocalDataSource> localDataSourceProvider,
      Provider<GetCartBadgeCountUseCase> getCartBadgeCountUseCaseProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<BaseAnalytics> analyticsProvider, Provider<MainRepository> mainRepositoryProvider,
      Provider<SplashUseCase> splashUseCaseProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    // Equivalent to the public constructor; the argument order matches its parameter list.
    return new MainViewModel_Factory(localDataSourceProvider, getCartBadgeCountUseCaseProvider, deeplinkRepositoryProvider, analyticsProvider, mainRepositoryProvider, splashUseCaseProvider, clientPreferencesProvider);
  }

  public static MainViewModel newInstance(LocalDataSource localDataSource,
      GetCartBadgeCountUseCase getCartBadgeCountUseCase, DeeplinkRepository deeplinkRepository,
      BaseAnalytics analytics, MainRepository mainRepository, SplashUseCase splashUseCase,
      ClientPreferences clientPreferences) {
    // Arguments are passed by position, so their order must stay aligned with MainViewModel's
    // constructor parameters.
    return new MainViewModel(localDataSource, getCartBadgeCountUseCase, deeplinkRepository, analytics, mainRepository, splashUseCase, clientPreferences);
  }
}
