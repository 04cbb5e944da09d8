/*
 * Builds OrderCancelSuccessViewModel instances for the Dagger graph. create stores a Provider of
 * OrderCancelSuccessRepository. Each get call asks that provider for a repository and hands it to
 * newInstance, which calls the view model's constructor.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.cancelsuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.OrderCancelSuccessRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderCancelSuccessViewModel_Factory implements Factory<OrderCancelSuccessViewModel> {
  // Kept as a Provider rather than a repository so the lookup is deferred until a view model is
  // actually requested.
  private final Provider<OrderCancelSuccessRepository> orderCancelSuccessRepositoryProvider;

  public OrderCancelSuccessViewModel_Factory(
      Provider<OrderCancelSuccessRepository> orderCancelSuccessRepositoryProvider) {
    this.orderCancelSuccessRepositoryProvider = orderCancelSuccessRepositoryProvider;
  }

  @Override
  public OrderCancelSuccessViewModel get() {
    return newInstance(orderCancelSuccessRepositoryProvider.get());
  }

  public static OrderCancelSuccessViewModel_Factory create(
      Provider<OrderCancelSuccessRepository> orderCancelSuccessRepositoryProvider) {
    return new OrderCancelSuccessViewModel_Factory(orderCancelSuccessRepositoryProvider);
  }

  // Public and static so that code which already holds a repository can build the view model
  // directly, skipping the provider.
  public static OrderCancelSuccessViewModel newInstance(
      OrderCancelSuccessRepository orderCancelSuccessRepository) {
    return new OrderCancelSuccessViewModel(orderCancelSuccessRepository);
  }
}
