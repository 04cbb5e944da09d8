/*
 * Builds HomeViewModel instances for Dagger from five providers: the home, deeplink and widget
 * recommendation repositories, analytics, and a notification use case. get() resolves every
 * provider once per call and hands the results to newInstance, which calls the constructor;
 * create() only wraps the providers in a new factory.
 */
package mobi.ixlato.network.v2.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.DeeplinkRepository;
import mobi.ixlato.network.v2.data.repository.HomeRepository;
import mobi.ixlato.network.v2.data.repository.WidgetRecommendationRepository;
import mobi.ixlato.network.v2.data.repository.usecase.HasNotificationUseCase;
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are stored rather than resolved, so dependencies are fetched at each get() instead
   * of when the factory is built.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  private final Provider<WidgetRecommendationRepository> widgetRecommendationRepositoryProvider;

  private final Provider<BaseAnalytics> analyticsProvider;

  private final Provider<HasNotificationUseCase> hasNotificationUseCaseProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<WidgetRecommendationRepository> widgetRecommendationRepositoryProvider,
      Provider<BaseAnalytics> analyticsProvider,
      Provider<HasNotificationUseCase> hasNotificationUseCaseProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
    this.widgetRecommendationRepositoryProvider = widgetRecommendationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.hasNotificationUseCaseProvider = hasNotificationUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call yields a new HomeViewModel, and the providers decide whether the five dependencies
    // are shared or fresh. For example, two get() calls give two view models that may hold the
    // same repository if its binding is scoped.
    return newInstance(homeRepositoryProvider.get(), deeplinkRepositoryProvider.get(), widgetRecommendationRepositoryProvider.get(), analyticsProvider.get(), hasNotificationUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<WidgetRecommendationRepository> widgetRecommendationRepositoryProvider,
      Provider<BaseAnalytics> analyticsProvider,
      Provider<HasNotificationUseCase> hasNotificationUseCaseProvider) {
    // Static helper that builds the factory; it adds no null checks on the providers.
    return new HomeViewModel_Factory(homeRepositoryProvider, deeplinkRepositoryProvider, widgetRecommendationRepositoryProvider, analyticsProvider, hasNotificationUseCaseProvider);
  }

  public static HomeViewModel newInstance(HomeRepository homeRepository,
      DeeplinkRepository deeplinkRepository,
      WidgetRecommendationRepository widgetRecommendationRepository, BaseAnalytics analytics,
      HasNotificationUseCase hasNotificationUseCase) {
    // Arguments go in constructor order: home, deeplink, widget recommendation, analytics, then
    // the notification use case.
    return new HomeViewModel(homeRepository, deeplinkRepository, widgetRecommendationRepository, analytics, hasNotificationUseCase);
  }
}
