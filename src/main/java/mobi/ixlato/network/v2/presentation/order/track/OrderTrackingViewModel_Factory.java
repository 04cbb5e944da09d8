/*
 * Builds an OrderTrackingViewModel for Dagger. Its single OtpRepository dependency is taken from a
 * provider at the moment get is called, so each get yields a new view model.
 */
package mobi.ixlato.network.v2.presentation.order.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.OtpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderTrackingViewModel_Factory implements Factory<OrderTrackingViewModel> {
  /**
   * Queried once per get call. Whether the repository instance is shared across view models
   * depends on how OtpRepository is bound.
   */
  private final Provider<OtpRepository> repositoryProvider;

  public OrderTrackingViewModel_Factory(Provider<OtpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderTrackingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OrderTrackingViewModel_Factory create(Provider<OtpRepository> repositoryProvider) {
    return new OrderTrackingViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that needs no provider; get also routes through it.
   */
  public static OrderTrackingViewModel newInstance(OtpRepository repository) {
    return new OrderTrackingViewModel(repository);
  }
}
