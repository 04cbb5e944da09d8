/*
 * Dagger factory for EasyCancelViewModel: get() resolves an OrderCancelRepository from the stored
 * provider and passes it to newInstance, which calls the view model's constructor directly.
 */
package mobi.ixlato.network.v2.presentation.order.cancel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.OrderCancelRepository;

public final class EasyCancelViewModel_Factory implements Factory<EasyCancelViewModel> {
  private final Provider<OrderCancelRepository> repositoryProvider;

  public EasyCancelViewModel_Factory(Provider<OrderCancelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EasyCancelViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EasyCancelViewModel_Factory create(
      Provider<OrderCancelRepository> repositoryProvider) {
    return new EasyCancelViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without a
   * provider.
   */
  public static EasyCancelViewModel newInstance(OrderCancelRepository repository) {
    return new EasyCancelViewModel(repository);
  }
}
