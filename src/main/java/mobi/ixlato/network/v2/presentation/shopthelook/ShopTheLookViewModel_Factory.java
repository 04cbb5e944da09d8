/*
 * Builds ShopTheLookViewModel instances for Dagger from three providers kept in final fields. Each
 * get() call pulls a value from every provider, in the constructor's parameter order, and hands
 * them to newInstance. Whether the repository, analytics object and badge-count use case are
 * shared between ViewModels depends on how those providers are scoped, not on this class. The
 * static create and newInstance methods let callers build the factory, or the ViewModel itself,
 * without going through the constructor.
 */
package mobi.ixlato.network.v2.presentation.shopthelook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.ShopTheLookRepository;
import mobi.ixlato.network.v2.data.repository.usecase.GetCartBadgeCountUseCase;
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopTheLookViewModel_Factory implements Factory<ShopTheLookViewModel> {
  private final Provider<ShopTheLookRepository> shopTheLookRepositoryProvider;

  private final Provider<BaseAnalytics> analyticsProvider;

  private final Provider<GetCartBadgeCountUseCase> cartBadgeCountUseCaseProvider;

  public ShopTheLookViewModel_Factory(Provider<ShopTheLookRepository> shopTheLookRepositoryProvider,
      Provider<BaseAnalytics> analyticsProvider,
      Provider<GetCartBadgeCountUseCase> cartBadgeCountUseCaseProvider) {
    this.shopTheLookRepositoryProvider = shopTheLookRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.cartBadgeCountUseCaseProvider = cartBadgeCountUseCaseProvider;
  }

  @Override
  public ShopTheLookViewModel get() {
    // Providers are read on every call rather than once at construction, so each new ViewModel
    // receives whatever its bindings yield at that moment.
    return newInstance(shopTheLookRepositoryProvider.get(), analyticsProvider.get(), cartBadgeCountUseCaseProvider.get());
  }

  public static ShopTheLookViewModel_Factory create(
      Provider<ShopTheLookRepository> shopTheLookRepositoryProvider,
      Provider<BaseAnalytics> analyticsProvider,
      Provider<GetCartBadgeCountUseCase> cartBadgeCountUseCaseProvider) {
    return new ShopTheLookViewModel_Factory(shopTheLookRepositoryProvider, analyticsProvider, cartBadgeCountUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely; any caller that already holds the three dependencies can
   * construct the ViewModel directly, passing them in the same order as the constructor.
   */
  public static ShopTheLookViewModel newInstance(ShopTheLookRepository shopTheLookRepository,
      BaseAnalytics analytics, GetCartBadgeCountUseCase getCartBadgeCountUseCase) {
    return new ShopTheLookViewModel(shopTheLookRepository, analytics, getCartBadgeCountUseCase);
  }
}
