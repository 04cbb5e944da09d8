/*
 * Creates EasyCancelViewModel objects for the Dagger graph from an OrderCancelRepository Provider.
 * create wraps the provider once. get then resolves the repository and passes it to newInstance,
 * which is the one place the constructor is called.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.OrderCancelRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EasyCancelViewModel_Factory implements Factory<EasyCancelViewModel> {
  private final Provider<OrderCancelRepository> repositoryProvider;

  public EasyCancelViewModel_Factory(Provider<OrderCancelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EasyCancelViewModel get() {
    // The repository is requested on each get rather than stored, so its scoping is left to
    // whatever binding backs the provider.
    return newInstance(repositoryProvider.get());
  }

  public static EasyCancelViewModel_Factory create(
      Provider<OrderCancelRepository> repositoryProvider) {
    return new EasyCancelViewModel_Factory(repositoryProvider);
  }

  public static EasyCancelViewModel newInstance(OrderCancelRepository repository) {
    return new EasyCancelViewModel(repository);
  }
}
