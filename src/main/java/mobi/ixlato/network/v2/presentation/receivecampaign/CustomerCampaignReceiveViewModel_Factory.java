/*
 * Builds CustomerCampaignReceiveViewModel instances for Dagger. get pulls a repository from the
 * stored provider and passes it to newInstance, so each call to get asks the provider again and
 * yields a new view model.
 */
package mobi.ixlato.network.v2.presentation.receivecampaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.CustomerCampaignRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerCampaignReceiveViewModel_Factory implements Factory<CustomerCampaignReceiveViewModel> {
  // Kept as a provider rather than a resolved repository, so the lookup waits until get runs.
  private final Provider<CustomerCampaignRepository> repositoryProvider;

  public CustomerCampaignReceiveViewModel_Factory(
      Provider<CustomerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerCampaignReceiveViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CustomerCampaignReceiveViewModel_Factory create(
      Provider<CustomerCampaignRepository> repositoryProvider) {
    return new CustomerCampaignReceiveViewModel_Factory(repositoryProvider);
  }

  // Static path that constructs the view model directly from a repository that is already
  // resolved.
  public static CustomerCampaignReceiveViewModel newInstance(CustomerCampaignRepository repository) {
    return new CustomerCampaignReceiveViewModel(repository);
  }
}
