/*
 * Builds NetPointsCardProfileViewModel instances for the Dagger graph by pulling a
 * NetPointsCardProfileRepository from a Provider on each request. The graph calls create once to
 * wrap a provider, then calls get whenever it needs a view model. newInstance holds the single
 * constructor call that both paths share.
 */
package mobi.ixlato.network.v2.presentation.netpoints;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.NetPointsCardProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetPointsCardProfileViewModel_Factory implements Factory<NetPointsCardProfileViewModel> {
  private final Provider<NetPointsCardProfileRepository> repositoryProvider;

  public NetPointsCardProfileViewModel_Factory(
      Provider<NetPointsCardProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetPointsCardProfileViewModel get() {
    // The provider is asked afresh on every call, so each view model gets whatever instance the
    // repository binding yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static NetPointsCardProfileViewModel_Factory create(
      Provider<NetPointsCardProfileRepository> repositoryProvider) {
    return new NetPointsCardProfileViewModel_Factory(repositoryProvider);
  }

  public static NetPointsCardProfileViewModel newInstance(
      NetPointsCardProfileRepository repository) {
    return new NetPointsCardProfileViewModel(repository);
  }
}
