/*
 * Assembles AddToCartUseCase instances from an order service, client preferences and a
 * GetCartBadgeCountUseCase, each taken from a provider the factory holds. get() resolves all three
 * providers and delegates to newInstance. That keeps the construction step in one static method,
 * which both get() and direct callers use.
 */
package mobi.ixlato.network.v2.data.repository.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.service.OrderService;

/**
 * The qualifier list is empty, so none of the three dependencies is looked up under a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddToCartUseCase_Factory implements Factory<AddToCartUseCase> {
  private final Provider<OrderService> orderServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  /**
   * As GetCartBadgeCountUseCase_Factory shows, the badge count use case is itself built from an IO
   * dispatcher, preferences, the order service and the local data source.
   */
  private final Provider<GetCartBadgeCountUseCase> getCartBadgeCountUseCaseProvider;

  public AddToCartUseCase_Factory(Provider<OrderService> orderServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<GetCartBadgeCountUseCase> getCartBadgeCountUseCaseProvider) {
    this.orderServiceProvider = orderServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.getCartBadgeCountUseCaseProvider = getCartBadgeCountUseCaseProvider;
  }

  @Override
  public AddToCartUseCase get() {
    // Each call creates a new use case and asks every provider again, in the order order service,
    // preferences, badge count.
    return newInstance(orderServiceProvider.get(), clientPreferencesProvider.get(), getCartBadgeCountUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks or caching.
   */
  public static AddToCartUseCase_Factory create(Provider<OrderService> orderServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<GetCartBadgeCountUseCase> getCartBadgeCountUseCaseProvider) {
    return new AddToCartUseCase_Factory(orderServiceProvider, clientPreferencesProvider, getCartBadgeCountUseCaseProvider);
  }

  public static AddToCartUseCase newInstance(OrderService orderService,
      ClientPreferences clientPreferences, GetCartBadgeCountUseCase getCartBadgeCountUseCase) {
    return new AddToCartUseCase(orderService, clientPreferences, getCartBadgeCountUseCase);
  }
}
