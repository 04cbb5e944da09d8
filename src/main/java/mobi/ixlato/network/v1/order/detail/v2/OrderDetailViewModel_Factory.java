/*
 * Builds an OrderDetailViewModel from two repository providers. get() asks each provider for an
 * instance on every call and passes both, in constructor order, to newInstance, which calls the
 * view model constructor directly. create() only wraps the providers, so nothing is resolved until
 * get() runs.
 */
package mobi.ixlato.network.v1.order.detail.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.order.data.OrderRepository;
import mobi.ixlato.network.v2.data.repository.OrderCancelSuccessRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<OrderCancelSuccessRepository> orderCancelSuccessRepositoryProvider;

  public OrderDetailViewModel_Factory(Provider<OrderRepository> repositoryProvider,
      Provider<OrderCancelSuccessRepository> orderCancelSuccessRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderCancelSuccessRepositoryProvider = orderCancelSuccessRepositoryProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Each call yields a new view model; whether the repositories are shared depends on how their
    // providers are scoped.
    return newInstance(repositoryProvider.get(), orderCancelSuccessRepositoryProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Provider<OrderRepository> repositoryProvider,
      Provider<OrderCancelSuccessRepository> orderCancelSuccessRepositoryProvider) {
    return new OrderDetailViewModel_Factory(repositoryProvider, orderCancelSuccessRepositoryProvider);
  }

  // Argument order must match the OrderDetailViewModel constructor; this path builds one without
  // any providers.
  public static OrderDetailViewModel newInstance(OrderRepository repository,
      OrderCancelSuccessRepository orderCancelSuccessRepository) {
    return new OrderDetailViewModel(repository, orderCancelSuccessRepository);
  }
}
