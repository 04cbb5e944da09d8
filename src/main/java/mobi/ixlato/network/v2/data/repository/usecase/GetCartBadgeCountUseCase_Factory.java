/*
 * Builds GetCartBadgeCountUseCase instances from an IO coroutine dispatcher, client preferences,
 * the order service and the local data source. Each dependency comes from a stored provider. get()
 * calls all four providers and passes the results to newInstance, which invokes the use case
 * constructor. AddToCartUseCase_Factory takes this use case through its own provider, so resolving
 * an add-to-cart use case can start this chain.
 */
package mobi.ixlato.network.v2.data.repository.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.local.LocalDataSource;
import mobi.ixlato.network.v2.data.service.OrderService;

/**
 * In this package, the factories that take a CoroutineDispatcher are exactly the ones whose
 * qualifier metadata names the Dispatcher qualifier, and this is one of them.
 */
@ScopeMetadata
@QualifierMetadata("mobi.ixlato.network.v2.di.Dispatcher")
@DaggerGenerated
public final class GetCartBadgeCountUseCase_Factory implements Factory<GetCartBadgeCountUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  /**
   * Providers are kept as passed, and nothing is resolved until get() runs.
   */
  public GetCartBadgeCountUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public GetCartBadgeCountUseCase get() {
    // Builds a new use case on each call, querying the providers in the order dispatcher,
    // preferences, order service, local data source.
    return newInstance(ioDispatcherProvider.get(), clientPreferencesProvider.get(), orderServiceProvider.get(), localDataSourceProvider.get());
  }

  /**
   * Adds nothing beyond calling the constructor with the same four providers.
   */
  public static GetCartBadgeCountUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new GetCartBadgeCountUseCase_Factory(ioDispatcherProvider, clientPreferencesProvider, orderServiceProvider, localDataSourceProvider);
  }

  /**
   * Provider-free path, with parameters in the use case constructor's order.
   */
  public static GetCartBadgeCountUseCase newInstance(CoroutineDispatcher ioDispatcher,
      ClientPreferences clientPreferences, OrderService orderService,
      LocalDataSource localDataSource) {
    return new GetCartBadgeCountUseCase(ioDispatcher, clientPreferences, orderService, localDataSource);
  }
}
