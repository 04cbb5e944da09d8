/*
 * Builds OutletViewModel instances for Dagger: get() asks the stored Provider for an
 * OutletRepository and passes it to newInstance, which calls the view model constructor directly.
 */
package mobi.ixlato.network.v2.presentation.outlet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.OutletRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutletViewModel_Factory implements Factory<OutletViewModel> {
  private final Provider<OutletRepository> outletRepositoryProvider;

  public OutletViewModel_Factory(Provider<OutletRepository> outletRepositoryProvider) {
    this.outletRepositoryProvider = outletRepositoryProvider;
  }

  @Override
  public OutletViewModel get() {
    // No instance is cached, so every call creates a new view model and asks the provider again
    // for the repository.
    return newInstance(outletRepositoryProvider.get());
  }

  public static OutletViewModel_Factory create(Provider<OutletRepository> outletRepositoryProvider) {
    return new OutletViewModel_Factory(outletRepositoryProvider);
  }

  public static OutletViewModel newInstance(OutletRepository outletRepository) {
    return new OutletViewModel(outletRepository);
  }
}
